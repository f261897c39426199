package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.items.TelemetryLogFunction
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

internal class RewardCardSampleItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Shows a reward card in its Error state, with null as the first argument. Both reload
        // actions are remembered, so recomposition keeps the same instances. The brand, reward
        // name and description are fixed text.
        SwiftlyRewardCard(
            null,
            state = SwiftlyRewardCardViewState.Content.Error(
                title = "",
                logo = SwiftlyImageSource.Remote(
                    urlString = "https://picsum.photos/90"
                ),
                logoContentDescription = "https://picsum.photos/90",
                brandText = "Brand",
                rewardName = "Buy 1 Get 1 Free",
                reloadAction = remember { TelemetryLogFunction(1) },
                descriptionText = "Product description",
                reloadButtonContentDescription = "Try Again",
                reloadButtonAction = remember { TapLogAction(0) }
            )
        )
    }
}
