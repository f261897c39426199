/*
 * Shows one expired horizontal coupon card as a lazy list item, filled with fixed sample text and
 * a remote image.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * No Spacer follows the card, so any gap below it has to come from the list that holds it.
 */
@Composable
fun LazyItemScope.HCouponCardItemPreview2() {
    // The id is empty and there is no flag.
    SwiftlyHCouponCard(
        state = SwiftlyHCouponCardViewState.Content.Expired(
            id = "",
            flag = null,
            imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"),
            valueText = "Buy 1 Get 1 Free",
            descriptionText = "Product description",
            expirationDate = "Exp. 12/10",
            buttonText = "Expired"
        ),
    )
}
