/*
 * Links the shopping list navigation context to its router. It supplies a default start event and
 * claims every StartShoppingList event. It exposes the shared ShoppingListNavigationContext
 * instance as its context.
 */
package com.caltano.platform.ui.shoppinglist.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class ShoppingListNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * The default start event is built with false; canHandle below accepts any StartShoppingList
     * whatever that flag is.
     */
    override val startEvent: ExternalEvent = ShoppingListStartEvent.StartShoppingList(false)

    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is ShoppingListStartEvent.StartShoppingList

    override val navigationContext: NavigationContext
        get() = ShoppingListNavigationContext.instance
}
