package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

@Composable
internal fun LazyItemScope.RewardCardSkeletonSample() {
    // Skeleton state built with its default arguments. The modifier is the plain Modifier.
    SwiftlyRewardCard(
        Modifier,
        state = SwiftlyRewardCardViewState.Skeleton(),
    )
}
