/*
 * Composable content object that lays out one ad placement in a full-width row, aligned to the
 * start and top, from a view state supplied at construction. Because it implements the composable
 * function type, an instance can be passed wherever a composable content lambda is expected.
 */
package ui.adplacement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.util.testTag.TestTag

class AdPlacementRow(
    private val adPlacementViewState: SwiftlyAdPlacementViewState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The ad component carries a fixed test tag, so UI tests can locate it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Ad placement component
            SwiftlyAdPlacement(
                state = adPlacementViewState,
                modifier = Modifier.testTag(TestTag.SwiftlyAdImageCouponCategoryBottom)
            )
        }
    }
}
