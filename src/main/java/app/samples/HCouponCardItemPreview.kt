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
 * As a LazyItemScope extension, this can only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.HCouponCardItemPreview() {
    // Previews the Available state. The image is remote, so it shows only when the network is
    // reachable. The trailing null is passed by position as the second argument.
    SwiftlyHCouponCard(
        SwiftlyHCouponCardViewState.Content.Available(
            id = "",
            eyebrow = SwiftlyFlagViewState(
                text = "New",
                style = SwiftlyFlagStyle.CouponNew,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
            ),
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            title = "Buy 1 Get 1 Free",
            subtitle = "This is the product description it goes here, it's long",
            eyebrowPostfix = "Exp. 12/10",
            clipAction = "Clip Coupon",
        ),
        null,
    )
}
