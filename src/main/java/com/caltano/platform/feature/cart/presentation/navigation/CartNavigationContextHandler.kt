/*
 * Claims only StartCart for the cart navigation context. Unlike the full-screen handler it stores
 * nothing, because navigationContext and startEvent are getters that return fixed values.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class CartNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
    override val navigationContext: NavigationContext
        get() = CartNavigationContext.instance

    /**
     * Always StartCart, whatever event canHandle last accepted.
     */
    override val startEvent: ExternalEvent
        get() = CartStartEvent.StartCart

    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is CartStartEvent.StartCart
}
