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
 * Renders one challenge card in its Complete state, with a full progress bar as the status detail.
 */
internal class ChallengeCompleteItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The bare null after footer is a positional argument. Kotlin accepts it among named
        // arguments only while it stays in its declared parameter slot, so reordering around it
        // breaks compilation. progressPercentage 1f draws a full bar. The "11" and "/11" texts are
        // passed separately and are not derived from that fraction.
        SwiftlySelleLio(
            modifier = null,
            viewState =
            SwiftlySelleLioViewState.Content.Complete(
                id = "4",
                semanticImage =
                SwiftlyImageSource.Semantic(
                    image =
                    SemanticImage.SwiftlyRewardImage,
                ),
                title = "Pepsi",
                text = "Buy 15 Sodas get 60 cents if you turn in the cans!",
                description = "Here is a description for a complete challenge.",
                footer = "Ends 11/11",
                null,
                statusTag =
                SwiftlyStatusTagViewState.Active(
                    tagText = "12",
                    content = "Complete",
                    contentColorLight = SemanticColor.AdditionalOnSuccess,
                    containerColorLight = SemanticColor.AdditionalSuccess,
                ),

                statusIcon = SemanticIcon.Check,
                statusTitle = "Complete!",
                statusDescription = "it is complete.",
                statusDetail =
                SwiftlyChallengeStatusStyle.ProgressBar(
                    SwiftlyProgressBarViewState(
                        id = "123",
                        filledPartText = "11",
                        unfilledPartText = "/11",
                        progress = 1f,
                        sizeType = SwiftlyProgressBarSizeType.Thin,
                        textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                    ),
                ),
            ),
        )
    }
}
