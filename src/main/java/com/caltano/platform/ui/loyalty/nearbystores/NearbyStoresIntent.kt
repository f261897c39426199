/*
 * Defines the closed set of user actions the nearby-stores screen can send: pressing a store by
 * its id, or one of two offer-store selections.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.framework.mvi.Intent

sealed class NearbyStoresIntent : Intent {
    data class NearbyStorePressed(val storeId: String) : NearbyStoresIntent()
    data object OnAvailableOfferStoreSelected : NearbyStoresIntent()
    data object OnUnavailableOfferStoreSelected : NearbyStoresIntent()
}
