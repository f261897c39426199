/*
 * Renders the challenges screen's top ad as a lazy list item and defines a row item that draws a
 * SwiftlyRowViewState unchanged. The ad item reads topAdsViewModel.viewState on each composition
 * and draws only when that state carries an ad placement. The file-level suppression lets this
 * file reference declarations that would otherwise be rejected as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.util.testTag.TestTag

@Composable
fun LazyItemScope.SwiftlyRowLazyItemFifth(swiftlyRowViewState: SwiftlyRowViewState) {
    SwiftlyRow(swiftlyRowViewState)
}

@Composable
internal fun LazyItemScope.ChallengesAdItem(
    androidChallengesListCompositeViewModel: AndroidChallengesListCompositeViewModel,
) {
    // The view state is read directly here, so the ad appears or disappears as the list
    // recomposes.
    androidChallengesListCompositeViewModel.topAdsViewModel.viewState.let { adsViewState ->
        val swiftlyAdPlacementViewState = adsViewState.swiftlyAdPlacementViewState
        // When the placement state is null, neither the ad nor its spacer is emitted, so the list
        // shows no empty gap.
        if (swiftlyAdPlacementViewState != null) {
            // The test tag lets UI tests find the ad image by TestTag.SwiftlyAdImage.
            SwiftlyAdPlacement(
                state = swiftlyAdPlacementViewState,
                modifier =
                    Modifier.testTag(
                        tag = TestTag.SwiftlyAdImage,
                    ),
            )
            // The spacer sits inside the null check, so the space below exists only when an ad is
            // shown.
            Spacer(modifier = Modifier.height(SwiftlySpacing.e))
        }
    }
}
