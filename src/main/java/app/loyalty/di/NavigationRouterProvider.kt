/*
 * Supplies a lambda that resolves the challenges-qualified navigation router from the scope only
 * when the lambda is invoked.
 */
package app.loyalty.di

import com.caltano.platform.di.challengesNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public val Scope.NavigationRouterProvider: () -> BaseNavigationRouter
    get() = { get<BaseNavigationRouter>(challengesNavigationRouter) }
