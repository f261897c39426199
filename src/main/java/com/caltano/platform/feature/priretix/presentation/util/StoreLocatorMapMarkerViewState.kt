/*
 * Describes one store pin on the map: its id for the ViewState contract, two selection flags, pin
 * appearance, coordinates and the action to run on map selection.
 */
package com.caltano.platform.feature.priretix.presentation.util

import com.caltano.platform.ui.componentCore.SwiftlyMapPinViewState
import com.caltano.platform.ui.componentCore.ViewState

data class StoreLocatorMapMarkerViewState(
    override val id: String,
    val isMyStore: Boolean,
    val isStoreSelected: Boolean,
    val mapPinViewState: SwiftlyMapPinViewState,
    val latitude: Double,
    val longitude: Double,
    val mapSelectedAction: () -> Unit,
) : ViewState
