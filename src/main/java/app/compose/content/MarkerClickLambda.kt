/*
 * Click callback that runs the captured view state's mapSelectedAction and ignores which Marker
 * was clicked.
 */
package app.compose.content

import com.google.android.gms.maps.model.Marker
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState

import kotlin.jvm.functions.Function1

class MarkerClickLambda(
    val viewState: StoreLocatorMapMarkerViewState
) : Function1<Marker, Boolean> {

    override fun invoke(p1: Marker): Boolean {
        viewState.mapSelectedAction()
        // Always false, whatever the marker or the action's outcome.
        return false
    }
}
