/*
 * Shows two reward cards side by side in a top-aligned row. Both are in the added content state,
 * with the same remote image, brand, value, description, button and expiry text. They differ only
 * in the challenge reward badge: the first passes null and the second passes a default badge
 * state, so the two looks can be compared directly.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

/**
 * Holds no state, so both view states are rebuilt on every Render call.
 */
internal class RewardCardSample : LazyComponentSample() {
    @Composable
    override fun LazyItemScope.Render() {
        // Alignment.Top lines up the tops of the cards when their heights differ.
        // Arrangement.Start packs them from the leading edge with no spacing between them.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The first argument, the plain Modifier, is passed positionally. With challengeRewardBadge null,
            // this card renders without an action badge.
            SwiftlyRewardCard(
                Modifier,
                state = SwiftlyRewardCardViewState.Content.Added(
                    id = "",
                    internalId = "",
                    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    brandText = "Brand",
                    valueText = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    buttonText = "Added",
                    expirationDate = "Exp. 12/10",
                    challengeRewardBadge = null,
                    imageSourceUrl = "https://picsum.photos/90",
                    onCardClick = {}
                )
            )
            // This card matches the first in every argument except challengeRewardBadge. That
            // argument gets a SwiftlyChallengeRewardBadgeViewState built entirely from its default
            // arguments.
            SwiftlyRewardCard(
                Modifier,
                state = SwiftlyRewardCardViewState.Content.Added(
                    id = "",
                    internalId = "",
                    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    brandText = "Brand",
                    valueText = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    buttonText = "Added",
                    expirationDate = "Exp. 12/10",
                    challengeRewardBadge = SwiftlyChallengeRewardBadgeViewState(),
                    imageSourceUrl = "https://picsum.photos/90",
                    onCardClick = {}
                )
            )
        }
    }
}
