/*
 * Looks up the navigation router registered under the challengesNavigationRouter qualifier in a
 * Koin scope.
 */
package app.deals.di

import com.caltano.platform.di.challengesNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(
    val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override operator fun invoke(): BaseNavigationRouter {
        val scope = scope
        val challengesNavigationRouter = challengesNavigationRouter
        // Each call does a fresh lookup, so whether the same router comes back depends on how the
        // scope declares it.
        return scope.get<BaseNavigationRouter>(qualifier = challengesNavigationRouter, parameters = null)
    }
}
