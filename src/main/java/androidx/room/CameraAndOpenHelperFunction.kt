/*
 * Runs one of four unrelated one-argument bodies, picked by the integer kind, and casts captured
 * and input to the types that branch expects. Kind 0 asks a RoomDatabase to build its open helper
 * from a DatabaseConfiguration. Kind 1 moves a Compose map camera to the center and zoom held in a
 * store-locator view state. Kind 2 returns the captured value unchanged, and any other kind passes
 * a search string to the view model's handleSearchText. A kind paired with the wrong argument type
 * fails with ClassCastException.
 */
package androidx.room

import androidx.compose.runtime.State

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel

/** Shared function object; [kind] selects which body runs against [captured]. */
class CameraAndOpenHelperFunction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> (captured as RoomDatabase).createOpenHelper(input as DatabaseConfiguration)
            1 -> {
                val view = captured as State<*>
                val cameraPositionState = input as CameraPositionState
                // view.value is read separately for center and zoom, so each read uses whichever
                // state is current at that moment.
                val center = (view.value as StoreLocatorMapViewState).mapViewState.center
                val zoom = (view.value as StoreLocatorMapViewState).mapViewState.zoom
                // Tilt and bearing are passed as 0f, so every update also clears any rotation or
                // tilt the user applied.
                cameraPositionState.position = CameraPosition(
                    LatLng(
                        center.lat,
                        center.lng
                    ),
                    zoom,
                    0f,
                    0f
                )
                Unit
            }
            2 -> {
                // This cast only checks that input is an Int. The value is discarded, so input 5
                // still yields captured.
                input as Int
                captured
            }
            else -> DefaultSearchScreenViewModel.handleSearchText(
                captured as DefaultSearchScreenViewModel,
                input as String,
            )
        }
    }
}
