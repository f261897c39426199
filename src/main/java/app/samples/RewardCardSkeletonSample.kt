package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

@Composable
private fun LazyItemScope.RewardCardSkeletonSample() {
    // Skeleton state built with its default arguments. The first parameter is null by position.
    SwiftlyRewardCard(
        null,
        state = SwiftlyRewardCardViewState.Skeleton(),
    )
}
