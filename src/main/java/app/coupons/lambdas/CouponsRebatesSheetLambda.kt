/*
 * Holds composable content for a combined coupons and rebates sheet. One class renders bottom
 * sheet content from its list state, and the other renders an ad placement with top ad spacing and
 * the ad image test tag. Both use an operator invoke, so an instance can be called like a
 * composable function.
 */
package app.coupons.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.util.testTag.TestTag

class CouponsRebatesSheetLambda(val couponsList: CouponsAndRebatesListViewState) {
    @Composable
    operator fun invoke() {
        couponsList.BottomSheetContent()
    }
}

class CouponsRebatesSheetLambda2(val state: SwiftlyAdPlacementViewState) {
    @Composable
    operator fun invoke() {
        // Unlike the coupons list variant, no full-width row wraps this ad, so its width depends
        // on the ad composable and its parent.
        com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement(
            state = state,
            modifier = Modifier
                .padding(top = SwiftlySpacing.adTopSpacing)
                .testTag(TestTag.SwiftlyAdImage),
        )
    }
}
