/*
 * Renders a store locator map from a view model's state flow, with one marker per store, an
 * optional alert, a row of buttons and an animated address card drawn over the map. The collected
 * view state drives the camera. When shouldUpdateMapZoom is set, the camera fits every store plus
 * the map coordinates. Otherwise it recentres on the coordinates at the current zoom. Gesture
 * moves that come to rest are reported back through onMapMovedAction after a half-second settle.
 * The map size, the last shown address card and the pending settle job live in remembered state
 * that the effects and the layout share.
 */
@file:JvmName("StoreLocatorMapScreenKt")

package com.caltano.platform.compose.priretix.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.google.android.gms.maps.model.CameraPosition
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPin
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCard
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel
import com.caltano.platform.util.testTag.TestTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState

@Composable
public fun StoreLocatorMapScreen(viewModel: AndroidStoreLocatorMapViewModel) {
    // Filled by onSizeChanged on the map. Both stay 0 until the first layout, and until then the
    // bounds effect uses zero padding.
    val viewWidthState = remember { mutableIntStateOf(0) }
    val viewHeightState = remember { mutableIntStateOf(0) }

    // The flow is seeded with viewModel.viewState, so the first composition has a value before any
    // emission. Every read below goes through state.value, so it follows the latest emission.
    val state = viewModel.viewStateFlow.collectAsState(initial = viewModel.viewState)
    val context = LocalContext.current
    val googleApi = GoogleApiAvailability.getInstance()
    // Without Play services, a plain stand-in (MapStandIn) takes the map's place under the buttons
    // and the address card, and there is no map camera to move.
    val mapsAvailable = googleApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    // The initializer runs only when no saved camera exists. The first view state's centre and
    // zoom therefore apply once, and a restored camera keeps its saved position.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            this.setInitialMarkersAndPosition(state = state)
        }
    }

    //When the card is dismissed, we need to keep the last value until its dismiss animation is complete.
    val persistingAddressCardViewState = remember {
        mutableStateOf(state.value.addressCardViewState)
    }

    // Keyed on the card state. A non-null card is copied at once, while null waits 500 ms before
    // clearing. If a new card arrives during that wait, the effect restarts and the pending clear
    // is dropped.
    LaunchedEffect(key1 = state.value.addressCardViewState) {
        if (state.value.addressCardViewState != null) {
            persistingAddressCardViewState.value = state.value.addressCardViewState
        } else {
            delay(500L)
            persistingAddressCardViewState.value = null
        }
    }

    // Bounds are rebuilt on every recomposition. The LaunchedEffect below restarts only when the
    // built bounds compare unequal or the measured width changes.
    if (state.value.shouldUpdateMapZoom) {
        val boundsBuilder = LatLngBounds.builder()
        state.value.storesData?.forEach {
            boundsBuilder.include(LatLng(it.latitude, it.longitude))
        }
        // The map coordinates are always included, so build() has at least one point even when
        // storesData is null or empty. In that case the bounds cover that single point.
        boundsBuilder.include(LatLng(state.value.mapViewState.coordinates.lat, state.value.mapViewState.coordinates.lng))
        val bounds = boundsBuilder.build()

        // Width is a key so the fit runs again once the map is first measured (width going from 0
        // to its real value) and gets real padding. Height is only read, not keyed.
        LaunchedEffect(bounds, viewWidthState.intValue) {
            if (!mapsAvailable) return@LaunchedEffect
            // Calculate final padding as 10% of map view's height or width, whichever is smaller
            val width = viewWidthState.intValue
            val height = viewHeightState.intValue
            // Example: a 1080 x 1920 px map gives 108 and 192, so the padding is 108 px on every
            // side.
            val padding = if (width > 0 && height > 0) {
                val horizontalPadding = (width * 0.1).toInt()
                val verticalPadding = (height * 0.1).toInt()
                minOf(horizontalPadding, verticalPadding)
            } else {
                0
            }
            // move applies the bounds instantly, without animation.
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    } else {
        // A single-point bounds has that point as its centre, so the effect below targets the map
        // coordinates themselves.
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(LatLng(state.value.mapViewState.coordinates.lat, state.value.mapViewState.coordinates.lng))
        val bounds = boundsBuilder.build()

        LaunchedEffect(bounds) {
            if (!mapsAvailable) return@LaunchedEffect
            val finalTargetLatLng = LatLng(bounds.center.latitude, bounds.center.longitude)
            // The current zoom is reused, so recentring keeps whatever zoom the camera already
            // has.
            val zoom: Float = cameraPositionState.position.zoom

            cameraPositionState.move(
                CameraUpdateFactory.newLatLngZoom(
                    finalTargetLatLng,
                    zoom
                )
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val mapMovementJobRef = remember { mutableStateOf<Job?>(null) }

    // Restarts each time isMoving flips. Only gesture moves are handled, so the camera moves made
    // by the effects above are never reported through onMapMovedAction.
    LaunchedEffect(cameraPositionState.isMoving) {
        val reason = cameraPositionState.cameraMoveStartedReason
        if (reason == CameraMoveStartedReason.GESTURE) {
            if (cameraPositionState.isMoving) {
                // A new gesture starting cancels any settle job still waiting from the previous
                // gesture.
                mapMovementJobRef.value?.cancel()
            } else {
                // Launched in the composition's scope rather than this effect's, so the job is not
                // cancelled when the effect restarts on the next isMoving change. Only the cancel
                // above stops it.
                mapMovementJobRef.value = coroutineScope.launch {
                    delay(500L)
                    // Checked again because the camera may have started moving during the 500 ms
                    // wait. Example: a drag ends, the map stays still for half a second, and then
                    // its centre target is sent as latitude and longitude.
                    if (!cameraPositionState.isMoving) {
                        val target = cameraPositionState.position.target
                        state.value.onMapMovedAction(target.latitude, target.longitude)
                    }
                }
            }
        }
    }

    val mapViewState = state.value.mapViewState

    run {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            if (!mapsAvailable) MapStandIn(state.value.storesData, { state.value.onMapClickedAction() }, Modifier.fillMaxSize().testTag(TestTag.GoogleMap))
            else GoogleMap(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(TestTag.GoogleMap)
                    .onSizeChanged { size ->
                        viewWidthState.intValue = size.width
                        viewHeightState.intValue = size.height
                    },
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = state.value.hasUserLocationPermission
                ),
                uiSettings = MapUiSettings(),
                onMapClick = { state.value.onMapClickedAction() }
            ) {
                state.value.storesData?.forEach {
                    // Keyed on the pin, so the marker content is drawn again when its style
                    // changes.
                    key(it.id) {
                        // After mapSelectedAction, onClick returns false, which lets the map's
                        // default marker-click handling run as well. rememberMarkerState is keyed
                        // on the store id, so each store keeps its own marker state.
                        MarkerComposable(
                            keys = arrayOf(it.id, it.mapPinViewState),
                            state = rememberMarkerState(it.id, LatLng(it.latitude, it.longitude)),
                            onClick = { _ -> it.mapSelectedAction(); false },
                            content = { SwiftlyMapPin(it.mapPinViewState) }
                        )
                    }
                }
            }

            // Drawn after the map inside the same Box, so the alert sits above the map at the top
            // start.
            state.value.inContentAlertViewState?.let { InContentAlert(state = it) }

            // Aligned to the bottom of the Box, the column stacks the button row and then the
            // address card. Both are padded in from the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = SwiftlySpacing.contentPadding)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weighted box takes all the width the my-location button leaves. That
                    // button stays at the row's end even when findNearestStoresButtonViewState is
                    // null and the box is empty.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        state.value.findNearestStoresButtonViewState?.let {
                            SwiftlyButton(
                                state = it,
                                modifier = Modifier
                                    .padding(end = SwiftlySpacing.contentPadding)
                                    .testTag(TestTag.SwiftlyStoreLocatorMapFindNearestStoresButton)
                            )
                        }
                    }

                    // The shadow is applied before the clip, so it follows the circle outside the
                    // clipped button.
                    SwiftlyButton(
                        state = state.value.myLocationButtonViewState,
                        modifier = Modifier
                            .shadow(
                                elevation = SwiftlySpacing.shadowElevation,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .testTag(TestTag.SwiftlyStoreLocatorMapMyLocationButton)
                    )
                }

                // Visibility follows the live card state, while the content reads the persisted
                // copy. When the live state turns null, the last card stays drawn through the exit
                // animation until the delayed clear above.
                AnimatedVisibility(
                    modifier = Modifier.fillMaxWidth(),
                    visible = state.value.addressCardViewState != null,
                    content = {
                        persistingAddressCardViewState.value?.let {
                            SwiftlyAddressCard(
                                state = it,
                                modifier = Modifier
                                    .fillMaxWidth()
                            )
                        }
                    }
                )
            }
        }
    }
}

/** Opens the camera on the map centre and zoom of the first view state. */
private fun CameraPositionState.setInitialMarkersAndPosition(state: State<StoreLocatorMapViewState>) {
    // The state is read once, when the camera state is first created. Later view-state changes
    // reach the camera only through the effects in StoreLocatorMapScreen.
    val mapViewState = state.value.mapViewState
    // The zoom is converted to Float for CameraPosition. The target comes from the same
    // coordinates the recentring effect uses.
    position = CameraPosition.fromLatLngZoom(LatLng(mapViewState.coordinates.lat, mapViewState.coordinates.lng), mapViewState.zoom.toFloat())
}

// Java-callable form of a store marker (app/compose/content/ScreenContentLambda): MarkerComposable's
// compiled name is mangled by its Offset and Color parameters. The pin content comes as the compiled
// composable lambda.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun StoreMarker(keys: Array<Any>, state: MarkerState, onClick: (Marker) -> Boolean, content: ComposableLambda) =
    MarkerComposable(*keys, state = state, onClick = onClick, content = content as @Composable () -> Unit)
