/*
 * Resolves the BaseNavigationRouter qualified by shoppingListNavigationRouter from the held Koin
 * scope, and performs a fresh lookup on every invocation.
 */
package app.cart.koin

import com.caltano.platform.di.shoppingListNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class ScopedBaseNavigationRouterSupplier(private val scope: Scope) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter {
        return scope.get(qualifier = shoppingListNavigationRouter)
    }
}
