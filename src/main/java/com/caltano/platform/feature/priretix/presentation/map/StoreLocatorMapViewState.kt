package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Data class equality includes the two lambda fields, so states built with different lambda
 * instances are unequal even when all other fields match. storesData is List<*>?, so its element
 * type is unchecked at compile time.
 */
data class StoreLocatorMapViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val requestId: String,
    val shouldUpdateMapZoom: Boolean,
    val mapViewState: SwiftlyMapViewState,
    val myLocationButtonViewState: SwiftlyButtonViewState,
    val storesData: List<*>?,
    val onMapClickedAction: () -> Unit,
    val onMapMovedAction: (SwiftlyLatLong, Float) -> Unit,
    val inContentAlertViewState: InContentAlertViewState.Neutral?,
    val addressCardViewState: SwiftlyAddressCardViewState?,
    val findNearestStoresButtonViewState: SwiftlyButtonViewState?,
    val hasUserLocationPermission: Boolean,
) : ScreenViewState<StoreLocatorMapViewState>
