/*
 * Renders one ad placement as a lazy-list item. The placement has a fixed placement id, one ad
 * made from an id and an image URL, and logger objects for clicks and impressions.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState

internal class AdPlacementItem2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both loggers are created inside remember, so recomposition keeps the same callback
        // instances instead of building new ones on each pass.
        SwiftlyAdPlacement(
            state = SwiftlyAdPlacementViewState.Single(
                id = "ad-placement-id",
                ad = SwiftlyAdViewState(
                    "ad-id-1",
                    "https://img.content.example/images/sample/presized/ph_3x.png",
                ),
                onClick = remember { AdClickLogger() },
                onImpressionEvent = remember { AdImpressionEventLogger() },
            ),
        )
    }
}
