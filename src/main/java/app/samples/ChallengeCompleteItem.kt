/*
 * Renders one lazy-list entry holding a challenge card in its Complete content state, built
 * entirely from fixed sample values: a semantic reward image, an Active status tag in success
 * colors, a check-icon subtitle and a thin progress bar as the status style. No state is read or
 * remembered and no click handler is passed, so the view state is rebuilt from the same literals
 * on every composition.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle

/**
 * Passes the same card content as PrizeChallengeItem except for challengeStatusStyle: here
 * completion is shown as a progress bar, whereas PrizeChallengeItem shows a reward message with a
 * button.
 */
internal class ChallengeCompleteItem {
    /**
     * flag is passed as null, and how the card renders without a flag is decided inside
     * SwiftlySelleLio. The status tag text "Complete" and the subtitle label "Complete!" are
     * separate values, so changing one does not change the other.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // progress 1f draws a full bar. The "11" and "/11" texts are
        // passed separately and are not derived from that fraction.
        SwiftlySelleLio(
            viewState =
            SwiftlySelleLioViewState.Content.Complete(
                id = "4",
                imageSource =
                SwiftlyImageSource.Semantic(
                    semanticImage =
                    SemanticImage.SwiftlyRewardImage,
                ),
                brandName = "Pepsi",
                challengeTitle = "Buy 15 Sodas get 60 cents if you turn in the cans!",
                challengeDescription = "Here is a description for a complete challenge.",
                expirationText = "Ends 11/11",
                flag = null,
                statusTag =
                SwiftlyStatusTagViewState.Active(
                    id = "12",
                    text = "Complete",
                    textColor = SemanticColor.AdditionalOnSuccess,
                    backgroundColor = SemanticColor.AdditionalSuccess,
                ),

                subtitleIcon = SemanticIcon.Check,
                subtitleLabel = "Complete!",
                subtitleMessage = "it is complete.",
                challengeStatusStyle =
                SwiftlyChallengeStatusStyle.ProgressBar(
                    SwiftlyProgressBarViewState(
                        id = "123",
                        currentProgressText = "11",
                        totalProgressText = "/11",
                        progress = 1f,
                        sizeType = SwiftlyProgressBarSizeType.Thin,
                        textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                    ),
                ),
            ),
        )
    }
}
