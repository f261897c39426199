/*
 * Supplies one lazy-list item that renders SwiftlySelleLio with fixed sample data in its Active
 * content state. The whole view state is built inline on each composition, so the item takes no
 * inputs and shares no state with the other samples. Because it is a LazyItemScope extension, it
 * can be dropped into any lazy list content block.
 */
package app.samples

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState

/**
 * Arguments are positional, so their order must match the SwiftlySelleLioViewState.Content.Active
 * constructor. Swapping two of the string literals would still compile and would silently change
 * what is shown where. The 0.6f value equals 6 divided by 10, matching the "6" and "/10" strings
 * passed beside it to SwiftlyProgressBarViewState, so changing one without the others makes them
 * disagree. The flag is the only part built with named arguments.
 */
internal val activeChallengeItem: @Composable LazyItemScope.() -> Unit = {
    SwiftlySelleLio(
        Modifier,
        SwiftlySelleLioViewState.Content.Active(
            "5",
            SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
            "Pepsi",
            "Buy 15 Sodas get 60 cents if you turn in the cans!",
            "Here is a description for a active challenge.",
            "Ends 11/11",
            SwiftlyStatusTagViewState.Active(
                "12",
                "Active",
                SemanticColor.AdditionalOnSuccess,
                SemanticColor.RewardsCardRewardsCardProgressBarFill,
            ),
            SwiftlyProgressBarViewState(
                "123",
                "6",
                "/10",
                0.6f,
                SwiftlyProgressBarSizeType.Thin,
                SwiftlyProgressBarTextPosition.TopTrailing,
            ),
            SwiftlyFlagViewState(
                text = "Featured",
                style = SwiftlyFlagStyle.CouponFeatured,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
            ),
        ),
    )
}
