package app.loyalty.di

import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * A deferred lookup, so the router is resolved only when the provider is invoked.
 */
internal typealias BaseNavigationRouterProvider = () -> BaseNavigationRouter

// Resolves the coupons router from this scope each time the provider is called.
internal fun Scope.couponsNavigationRouterProvider(): BaseNavigationRouterProvider =
    { get<BaseNavigationRouter>(couponsNavigationRouter) }
