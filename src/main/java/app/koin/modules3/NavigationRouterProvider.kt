/*
 * Resolves the productsNavigationRouter-qualified BaseNavigationRouter from the held scope anew on
 * every invoke, rather than once at construction.
 */
package app.koin.modules3

import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class NavigationRouterProvider(val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter =
        scope.get<BaseNavigationRouter>(qualifier = productsNavigationRouter)
}
