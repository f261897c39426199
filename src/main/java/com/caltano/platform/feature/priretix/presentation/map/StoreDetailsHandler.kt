/*
 * Sends a store-details intent with the tapped store id, a fulfillment method and a reference
 * location.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

internal class StoreDetailsHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : (String) -> Unit {
    override fun invoke(storeId: String) {
        with(viewModel) {
            // In-store is used when no fulfillment method has been chosen.
            val fulfillmentMethod = modelState.fulfillmentMethod ?: FulfillmentMethod.INSTORE
            // Search coordinates take priority, with userLocation as the fallback when none are
            // set.
            val userLocation = modelState.searchCoordinates ?: modelState.userLocation
            onIntent(
                StoreLocatorMapIntent.OnStoreDetailsPressed(storeId, fulfillmentMethod, userLocation)
            )
        }
    }
}
