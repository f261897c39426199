/*
 * Shows one horizontal coupon card in its clipped state, filled with fixed sample text and a
 * remote image, as a single list entry.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * No spacer follows the card, so the space below it comes only from the card itself and the list
 * holding it.
 */
@Composable
fun LazyItemScope.HCouponCardItemContent() {
    // The empty id and the null flag are positional, so they follow Clipped's parameter order.
    SwiftlyHCouponCard(
        state = SwiftlyHCouponCardViewState.Content.Clipped(
            "",
            null,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            valueText = "Buy 1 Get 1 Free",
            descriptionText = "This is the product description it goes here, it's long",
            expirationDate = "Exp. 12/10",
            buttonText = "Clipped",
        ),
    )
}
