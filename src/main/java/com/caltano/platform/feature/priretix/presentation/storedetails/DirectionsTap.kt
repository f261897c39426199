/*
 * Opens a chooser of map apps with directions to the shown store, then logs the tap.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.log.StoreDirectionsTap
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

internal fun DefaultStoreDetailsViewModelV2.onDirectionsTap(childStoreId: String) {
    // Directions are offered only when store details with a location have loaded; otherwise
    // nothing is launched.
    val coordinates = modelState.storeDetails?.location?.latLong
    coordinates?.let {
        // The string lookups below go through AndroidSwiftlyStringProvider, so the injected
        // provider is cast to that type first.
        val provider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        mapDirections.launchMapDirections(
            coordinates = coordinates,
            title = provider.string(Strings.maps_apps_title),
            message = provider.string(Strings.maps_apps_body),
            apple = provider.string(Strings.maps_apps_apple),
            google = provider.string(Strings.maps_apps_google),
            waze = provider.string(Strings.maps_apps_waze),
            cancel = provider.string(Strings.common_cancel)
        )
    }
    // This sits outside the let block, so the tap is logged even when no coordinates exist.
    viewModelDependencies.logger.logEvent(event = StoreDirectionsTap.instance)
}
