/*
 * Lists the user actions the store locator map screen can send, as a sealed hierarchy so a `when`
 * over them can be exhaustive. Actions with no data are data objects, while actions tied to a
 * store, a map position or navigation carry their own fields.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public sealed class StoreLocatorMapIntent : Intent {

    public data object OnSetMyStorePressed : StoreLocatorMapIntent()

    public data object OnMapClicked : StoreLocatorMapIntent()

    public data object OnNoPermissionsDialogNotNowPressed : StoreLocatorMapIntent()

    public data object OnNoPermissionsDialogSystemSettingsPressed : StoreLocatorMapIntent()

    public data object OnUserLocationTapped : StoreLocatorMapIntent()

    /**
     * Holds raw latitude and longitude doubles, unlike OnStoreDetailsPressed, whose coordinates
     * are a SwiftlyLatLong that may be null.
     */
    public data class OnMapMoved(
        val latitude: Double,
        val longitude: Double
    ) : StoreLocatorMapIntent()

    public data class OnMapMarkerSelected(
        val storeId: String
    ) : StoreLocatorMapIntent()

    public data class OnStoreDetailsPressed(
        val storeId: String,
        val fulfillmentMethod: FulfillmentMethod,
        val coordinates: SwiftlyLatLong?
    ) : StoreLocatorMapIntent()

    public data class OnExternalNavigationPressed(
        val storeId: String
    ) : StoreLocatorMapIntent()

    public data object OnEmptyCartConfirmPressed : StoreLocatorMapIntent()
}
