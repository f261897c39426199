/*
 * Shows one horizontal coupon card as a lazy list item, in its Available content state with a
 * "New" coupon flag, a remote image and fixed sample texts.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * As an extension on LazyItemScope, this can only be called inside a lazy list item's content
 * block. It hands the card a single view state and no modifier, and every text shown is a fixed
 * sample string.
 */
@Composable
fun LazyItemScope.HCouponCardItemPreview() {
    // Previews the Available state. The image is remote, so it shows only when the network is
    // reachable.
    SwiftlyHCouponCard(
        SwiftlyHCouponCardViewState.Content.Available(
            id = "",
            flag = SwiftlyFlagViewState(
                text = "New",
                style = SwiftlyFlagStyle.CouponNew,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
            ),
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            valueText = "Buy 1 Get 1 Free",
            descriptionText = "This is the product description it goes here, it's long",
            expirationDate = "Exp. 12/10",
            buttonText = "Clip Coupon",
        ),
    )
}
