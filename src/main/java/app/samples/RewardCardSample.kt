package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

/**
 * Places two Added reward cards side by side. Their content is identical except that only the
 * second has an action badge, so the badge's effect is easy to compare.
 */
internal class RewardCardSample : LazyComponentSample() {
    @Composable
    override fun LazyItemScope.Render() {
        // Top alignment lines both cards up at their top edge if their heights differ.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The first argument is passed as null positionally. With actionButtonViewState null,
            // this card renders without an action badge.
            SwiftlyRewardCard(
                null,
                state = SwiftlyRewardCardViewState.Content.Added(
                    id = "",
                    thumbnail = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    title = "Brand",
                    subtitle = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    changeText = "Added",
                    expirationDate = "Exp. 12/10",
                    actionButtonViewState = null,
                    categoryThumbnail = "https://picsum.photos/90",
                    onActionButtonClicked = {}
                )
            )
            // The default SwiftlyChallengeRewardBadgeViewState adds the badge. Both thumbnails are
            // remote, so they only appear when the image can be fetched.
            SwiftlyRewardCard(
                null,
                state = SwiftlyRewardCardViewState.Content.Added(
                    id = "",
                    thumbnail = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    title = "Brand",
                    subtitle = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    changeText = "Added",
                    expirationDate = "Exp. 12/10",
                    actionButtonViewState = SwiftlyChallengeRewardBadgeViewState(),
                    categoryThumbnail = "https://picsum.photos/90",
                    onActionButtonClicked = {}
                )
            )
        }
    }
}
