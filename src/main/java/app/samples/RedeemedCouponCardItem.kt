/*
 * Renders a single horizontal coupon card in its Redeemed content state from a lazy item scope.
 * The class holds no state. Unlike the clipped vertical sample, it takes no style, passes no brand
 * text, and adds no spacer after the card. Content rebuilds the same constant state on each
 * composition.
 */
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
        // remote image.
        SwiftlyHCouponCard(
            state =
                SwiftlyHCouponCardViewState.Content.Redeemed(
                    id = "",
                    flag = null,
                    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    valueText = "Buy 1 Get 1 Free",
                    descriptionText = "Product description",
                    expirationDate = "Exp. 12/10",
                    buttonText = "Redeemed",
                ),
        )
    }
}
