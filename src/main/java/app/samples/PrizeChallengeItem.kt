/*
 * Renders one lazy-list entry holding a challenge card in its Complete state whose status area is
 * a success reward message with message text, an expiry line and a "View Reward" button. The
 * button's click handler is created once through remember. On each click it builds
 * CommonResetReducer(1) and calls it with the id string that the card passes to onCtaClick, so
 * every click uses a new reducer instance.
 */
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
 * Uses the same card content as ChallengeCompleteItem. The difference is challengeStatusStyle,
 * which here is a PrizeMessage instead of a progress bar.
 */
internal class PrizeChallengeItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The reward message has its own id, "rewardId", separate from the card id "4" and the
        // status tag id "12".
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
                SwiftlyChallengeStatusStyle.PrizeMessage(
                    SwiftlyChallengeRewardMessageViewState.Success(
                        onCtaClick =
                        remember {
                            // remember keeps one instance across recompositions, so
                            // onCtaClick receives the same object on every pass instead of
                            // a new one.
                            { id: String -> CommonResetReducer(1)(id) }
                        },
                        id = "rewardId",
                        message = "Reward issued to your card!",
                        expiration = "Expires 11/20",
                        buttonText = "View Reward",
                    ),
                ),
            ),
        )
    }
}
