package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import state.reducers.CommonResetReducer
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle

/**
 * Shows a Complete challenge card whose status detail is a prize message instead of a progress
 * bar.
 */
internal class PrizeChallengeItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The bare null after footer is positional. It must stay in its declared parameter slot,
        // or the named arguments around it no longer compile.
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
                SwiftlyChallengeStatusStyle.PrizeMessage(
                    SwiftlyChallengeRewardMessageViewState.Success(
                        didPressViewReward =
                        remember {
                            // remember keeps one instance across recompositions, so
                            // didPressViewReward receives the same object on every pass instead of
                            // a new one.
                            CommonResetReducer(1)
                        },
                        rewardId = "rewardId",
                        title = "Reward issued to your card!",
                        disclaimer = "Expires 11/20",
                        onCtaClick = "View Reward",
                    ),
                ),
            ),
        )
    }
}
