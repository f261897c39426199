/*
 * Stand-in for the Google Maps view on a device without Play services (Robolectric has none, so
 * Google Maps can't draw there): a plain surface that takes the map's place and holds the app's own
 * store pins, one SwiftlyMapPin a store in the order the view model lists them, each tapped as its
 * map marker is. A device with Play services draws the real map instead.
 */
package com.caltano.platform.compose.priretix.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPin
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState

@Composable
internal fun MapStandIn(
    stores: List<StoreLocatorMapMarkerViewState>?,
    onMapClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(LocalSwiftlyColors.current.layoutSurfaceLow)
            .clickable(onClick = onMapClick)
            .padding(SwiftlySpacing.contentPadding),
    ) {
        stores?.forEach { store ->
            SwiftlyMapPin(
                state = store.mapPinViewState,
                modifier = Modifier.testTag("StoreLocatorMapPin").clickable { store.mapSelectedAction() },
            )
        }
    }
}
