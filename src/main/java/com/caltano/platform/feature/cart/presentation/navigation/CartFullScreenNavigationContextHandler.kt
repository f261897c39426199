/*
 * Claims Checkout events for the full-screen cart navigation context. It keeps the last accepted
 * event as its startEvent, so the value read from startEvent depends on earlier canHandle calls.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class CartFullScreenNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
): NavigationContextHandler {
    /**
     * Starts as a Checkout with an empty url and title, and holds those empty values until
     * canHandle accepts a Checkout.
     */
    override var startEvent: ExternalEvent = CartFullScreenStartEvent.Checkout("", "")
        private set
    override val navigationContext: NavigationContext = CartFullScreenNavigationContext.instance
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return if (externalEvent is CartFullScreenStartEvent.Checkout) {
            // canHandle has a side effect: each accepted Checkout replaces the stored startEvent.
            startEvent = externalEvent
            true
        } else {
            false
        }
    }
}
