package com.caltano.platform.flyers.presentation.koin

import com.caltano.platform.di.flyerFullscreenNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Provides the root router for the [FlyerFullscreenNavigationContextHandler], stored in the [Scope] of the DI container.
 *
 * This allows the [FlyerFullscreenNavigationContextHandler] to be fully initialised when consumed in
 * the DI container, but the [BaseNavigationRouter] dependency to be lazily initialized only when needed.
 */
internal class FlyerFullscreenContextRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {
    /**
     * Looks the router up on every call instead of caching it, so a missing
     * flyerFullscreenNavigationRouter binding fails here, not when the handler is built.
     */
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(qualifier = flyerFullscreenNavigationRouter)
    }
}
