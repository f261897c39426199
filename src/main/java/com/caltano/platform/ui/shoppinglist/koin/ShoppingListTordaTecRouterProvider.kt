/*
 * Fetches a router lazily on every invoke using the same shoppingListNavigationRouter qualifier as
 * the navigation-context provider, so both handlers reach one definition.
 */
package com.caltano.platform.ui.shoppinglist.koin

import com.caltano.platform.di.shoppingListNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class ShoppingListTordaTecRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter = scope.get(
        qualifier = shoppingListNavigationRouter,
    )
}
