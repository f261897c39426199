package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Events the pick-up screen sends out to its host. The class is sealed, so a `when` over it is
 * exhaustive, and adding a subclass forces every handler to deal with it.
 */
public sealed class PrireTixPickUpExternalEvent : ExternalEvent {
    /**
     * Event emitted when user clicks on search bar to search for a store.
     *
     * @param searchUserLocation Whether the search should use the user's location.
     */
    public data class DidClickStoreSearch(
        val searchUserLocation: Boolean
    ) : PrireTixPickUpExternalEvent()

    /**
     * Event emitted when user clicks on store details button.
     *
     * @param coordinates Store's coordinates for which user clicked on store details.
     * @param storeId User selected store id.
     */
    public data class DidClickSeeStoreDetails(
        val coordinates: SwiftlyLatLong?,
        val storeId: String
    ) : PrireTixPickUpExternalEvent()

    /**
     * Event emitted when user taps shop this store button.
     *
     * @param storeId User selected store id.
     * @param waysToShop User selected Ways to shop for the store.
     */
    public data class DidTapShopThisStore(
        val storeId: String,
        val waysToShop: WaysToShop
    ) : PrireTixPickUpExternalEvent()

    /**
     * Event emitted when user taps on map.
     *
     * @param coordinates Coordinates of the tapped point.
     */
    public data class DidTapMap(
        val coordinates: SwiftlyLatLong?
    ) : PrireTixPickUpExternalEvent()
}
