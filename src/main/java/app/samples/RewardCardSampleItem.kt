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
        // Shows a reward card in its Error state, with the default modifier. Both reload
        // actions are remembered, so recomposition keeps the same instances. The brand, reward
        // name and description are fixed text.
        SwiftlyRewardCard(
            state = SwiftlyRewardCardViewState.Content.Error(
                internalId = "",
                imageSource = SwiftlyImageSource.Remote(
                    urlString = "https://picsum.photos/90"
                ),
                imageSourceUrl = "https://picsum.photos/90",
                brandText = "Brand",
                valueText = "Buy 1 Get 1 Free",
                onCardClick = remember { { id: String -> TelemetryLogFunction(1)(id) } },
                descriptionText = "Product description",
                buttonText = "Try Again",
                onCtaClick = remember { TapLogAction(0) }
            )
        )
    }
}
