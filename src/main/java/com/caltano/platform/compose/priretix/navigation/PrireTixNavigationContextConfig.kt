/*
 * Connects the PrireTix navigation context to the app navigation graph by mapping start events to
 * destinations and registering the PrireTix and flyers routes. The mutable startPrireTixEvent is
 * shared state. getDestination overwrites it on each StartPrireTix, and defaultStartEvent and
 * addNavigation read whichever event was stored last. If getDestination runs with a new
 * StartPrireTix before addNavigation, the graph is built with that new event.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.compose.flyers.navigation.addFlyersNavigation
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationContext
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartHomeDeliveryAddress
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartStoreDetails

class PrireTixNavigationContextConfig : NavigationContextConfig {

    /**
     * Reading this before assignment throws. It is set by the Koin definition and replaced on
     * every StartPrireTix seen in getDestination.
     */
    lateinit var startPrireTixEvent: StartPrireTix
    /**
     * Each read builds a new StartPrireTix that copies only these four fields from the stored
     * event.
     */
    override val defaultStartEvent: ExternalEvent
        get() = with(startPrireTixEvent) {
            StartPrireTix(
                fulfillmentMethod = fulfillmentMethod,
                showFlyersButton = showFlyersButton,
                showSkipButton = showSkipButton,
                showWaysToShopButtons = showWaysToShopButtons,
            )
        }

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The current stored event becomes the start event of the PrireTix graph, so its flags
        // reach the first screen.
        navGraphBuilder.addPrireTixNavigation(
            navigationRouter = navigationRouter,
            startEvent = startPrireTixEvent,
        )
        // Flyers routes are added to the same graph builder as the PrireTix routes.
        navGraphBuilder.addFlyersNavigation(navigationRouter)
    }

    /**
     * Returns null for any event outside these three types.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            is StartPrireTix -> {
                // Side effect: later reads of defaultStartEvent and later addNavigation calls use
                // this event.
                startPrireTixEvent = externalEvent
                PrireTixDestination.PrireTix
            }
            is StartHomeDeliveryAddress -> {
                PrireTixDestination.DeliverySavedAddresses
            }
            is StartStoreDetails -> {
                PrireTixDestination.StoreDetailsV2
            }
            else -> null
        }
    }

    /**
     * Reading this returns the shared PrireTixNavigationContext object, not a new one per config.
     */
    override val navigationContext: NavigationContext get() = PrireTixNavigationContext
}
