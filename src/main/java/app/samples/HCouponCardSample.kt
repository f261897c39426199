package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
internal fun LazyItemScope.HCouponCardSample() {
    // The Available content state. The empty first string and the null fourth argument are passed
    // by position. price holds an expiry text here, not an amount.
    val template = SwiftlyHCouponCardViewState.Content.Available(
        "",
        badge = SwiftlyFlagViewState(
            text = "New",
            style = SwiftlyFlagStyle.CouponNew,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        ),
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
        null,
        couponDetails = "This is the product description it goes here, it's long",
        price = "Exp. 12/10",
        descriptionText = "Clip Coupon",
    )

    // The second parameter is passed as null by position.
    SwiftlyHCouponCard(
        state = template,
        null,
    )
}
