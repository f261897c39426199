package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState

/**
 * Data class equality includes the two lambda fields, so states built with different lambda
 * instances are unequal even when all other fields match.
 */
data class StoreLocatorMapViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val requestId: String,
    val shouldUpdateMapZoom: Boolean,
    val mapViewState: SwiftlyMapViewState,
    val myLocationButtonViewState: SwiftlyButtonViewState,
    val storesData: List<StoreLocatorMapMarkerViewState>?,
    val onMapClickedAction: () -> Unit,
    val onMapMovedAction: (Double, Double) -> Unit,
    val inContentAlertViewState: InContentAlertViewState.Neutral?,
    val addressCardViewState: SwiftlyAddressCardViewState?,
    val findNearestStoresButtonViewState: SwiftlyButtonViewState?,
    val hasUserLocationPermission: Boolean,
) : ScreenViewState<StoreLocatorMapViewState>
