package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

internal class RedeemedCouponCardItem {
    @Composable
    fun LazyItemScope.Content() {
        // Shows the Redeemed state of the horizontal coupon card with fixed sample text and a
        // remote image. The trailing null is passed by position as the card's second argument.
        SwiftlyHCouponCard(
            viewState =
                SwiftlyHCouponCardViewState.Content.Redeemed(
                    onClick = "",
                    onZoomClick = null,
                    productImage = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    brand = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    expirationDate = "Exp. 12/10",
                    action = "Redeemed",
                ),
            null,
        )
    }
}
