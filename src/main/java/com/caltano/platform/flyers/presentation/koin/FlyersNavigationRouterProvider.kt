package com.caltano.platform.flyers.presentation.koin

import com.caltano.platform.di.flyersNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Provides the root router for the [WeeklyAdsNavigationContextHandler], stored in the [Scope] of the DI container.
 *
 * This allows the [WeeklyAdsNavigationContextHandler] to be fully initialised when consumed in
 * the DI container, but the [BaseNavigationRouter] dependency to be lazily initialized only when needed.
 */
internal class FlyersNavigationRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {
    /**
     * Resolved per call from the captured scope, so a missing flyersNavigationRouter binding
     * throws only when navigation first needs the router.
     */
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(qualifier = flyersNavigationRouter)
    }
}
