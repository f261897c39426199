/*
 * A composable lazy-list item that shows one sample reward card in its locked state. It builds a
 * Locked content state from fixed texts and a remote image, then renders it with
 * SwiftlyRewardCard.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

internal class LockedRewardCardItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The same URL feeds both imageSource and imageSourceUrl below.
        val imageUrl = "https://picsum.photos/90"
        val imageSource = SwiftlyImageSource.Remote(imageUrl)

        // The empty id is used for both id and internalId.
        val id = ""
        val brand = "Brand"
        val title = "Buy 1 Get 1 Free"
        val description = "Product description"

        // buttonText carries the points label. The click handler is a remembered bound reference,
        // so recompositions keep one handler instance.
        val viewState = SwiftlyRewardCardViewState.Content.Locked(
            id = id,
            imageSource = imageSource,
            imageSourceUrl = imageUrl,
            brandText = brand,
            valueText = title,
            onCardClick = remember { FlyersDemoHandler()::ignoreText },
            descriptionText = description,
            buttonText = "3,000 Points",
            internalId = id,
        )

        SwiftlyRewardCard(state = viewState)
    }
}
