package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

/**
 * Base type of fulfillment selector navigation results such as Dismissed and Finished.
 */
public sealed class PrireTixNavigationResult : NavigationRouterResult {
    /**
     * This type represents a result when the user has exited the flow of the Fulfillment Selection without making a selection.
     */
    public data object Dismissed : PrireTixNavigationResult()

    /**
     * This type represents a result when the user has finished the flow of the Fulfillment Selector.
     */
    public data object Finished : PrireTixNavigationResult()
}
