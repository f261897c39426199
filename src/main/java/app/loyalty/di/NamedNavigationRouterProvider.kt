package app.loyalty.di

import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Same function type as BaseNavigationRouterProvider, so values of either alias are
 * interchangeable.
 */
internal typealias NamedNavigationRouterProvider = () -> BaseNavigationRouter

// Resolves the products router from this scope each time the provider is called.
internal fun Scope.productsNavigationRouterProvider(): NamedNavigationRouterProvider =
    { get<BaseNavigationRouter>(productsNavigationRouter) }
