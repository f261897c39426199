package com.caltano.platform.flyers.presentation.koin

import com.caltano.platform.di.flyerFullscreenNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Provides the root router for the [FlyerFullscreenTordaTecHandler], stored in the [Scope] of the DI container.
 *
 * This allows the [FlyerFullscreenTordaTecHandler] to be fully initialised when consumed in
 * the DI container, but the [BaseNavigationRouter] dependency to be lazily initialized only when needed.
 */
internal class FlyerFullscreenLinkRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {
    /**
     * Nothing is cached: each call asks the scope again, so the handler can be built before any
     * router under flyerFullscreenNavigationRouter is available.
     */
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(qualifier = flyerFullscreenNavigationRouter)
    }
}
