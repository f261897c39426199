/*
 * A composable lazy-list item that builds one sample ad placement holding four ads and draws it
 * with SwiftlyAdPlacement. The item is invoked with the LazyItemScope of the list that hosts it.
 * On every recomposition it rebuilds the view state and passes it straight to the placement
 * composable.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState

internal class AdPlacementItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The four ads differ only in id and all point at the same image. Each callback is wrapped
        // in remember, so recompositions reuse the same handler objects instead of handing the
        // placement new ones. The view-event lambda still creates a new SwitchableFunction2(0) on
        // each event it forwards.
        val sampleViewState = SwiftlyAdPlacementViewState.Multiple(
            id = "ad-placement-id",
            ads = listOf(
                SwiftlyAdViewState(
                    id = "ad-id-1",
                    url = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
                ),
                SwiftlyAdViewState(
                    id = "ad-id-2",
                    url = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
                ),
                SwiftlyAdViewState(
                    id = "ad-id-3",
                    url = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
                ),
                SwiftlyAdViewState(
                    id = "ad-id-4",
                    url = "https://img.dev.cdn.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
                ),
            ),
            onClick = remember { OnAdClickHandler() },
            onImpressionEvent = remember { AdImpressionEventLogger2() },
            onViewEvent = remember { { adId, visible -> SwitchableFunction2(0)(adId, visible) } }
        )
        // The placement gets the whole state in one argument, with no modifier.
        SwiftlyAdPlacement(sampleViewState)
    }
}
