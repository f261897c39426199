/*
 * Turns a shopping-list route into a start event and declares which external events, router type
 * and context this handler uses. canHandle accepts only StartShoppingList, the type
 * getExternalEvent builds, so route-built events are ones it accepts.
 */
package com.caltano.platform.ui.shoppinglist.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler

internal class ShoppingListTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<ShoppingListNavigationRouter> {
    /**
     * Uses the shared instance rather than creating a context per handler.
     */
    override val navigationContext: NavigationContext = ShoppingListNavigationContext.instance

    /**
     * Matches on type alone; the event's fields are not inspected.
     */
    override fun canHandle(externalEvent: ExternalEvent) =
        externalEvent is ShoppingListStartEvent.StartShoppingList

    override val navigationRouterType = ShoppingListNavigationRouter::class

    /**
     * Only SHOPPING_LIST yields an event; any other route returns null, and uri is never
     * read.
     */
    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ) = when (tordaTec.route) {
        // The flag is always false for events built from a route.
        ScreenRoute.SHOPPING_LIST -> ShoppingListStartEvent.StartShoppingList(
            false,
        )

        else -> null
    }
}
