/*
 * Shows the challenge reward message in its Success state, with fixed sample texts, inside a
 * Column.
 */
package app.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessage
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState

@Composable
fun RewardMessagePreview() {
    Column {
        // remember keeps the same empty click lambda across recompositions, so the Success state
        // gets an identical onCtaClick each time.
        SwiftlyChallengeRewardMessage(
            SwiftlyChallengeRewardMessageViewState.Success(
                message = "Reward issued to your card!",
                expiration = "Expires MM/DD",
                buttonText = "View Reward",
                onCtaClick = remember { {} }
            )
        )
    }
}
