/*
 * Shows two vertical coupon cards side by side in a row. Both are in the available state and use
 * the caller's style, a "New" flag, a remote image and fixed sample text. Apart from that, the two
 * cards differ in a single field, so the row compares the card's layouts.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * style is the only input, so calling this once per style gives one row for each style. No spacer
 * follows the row.
 */
@Composable
fun LazyItemScope.VCouponCardRowContent(
    style: SwiftlyVCouponCardStyle
) {
    // Arrangement.Start packs the cards from the start edge and adds no gap of its own, so any
    // space between the two cards comes from the cards themselves.
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // Modifier and the empty id are passed by position. Modifier binds to the card's first
        // parameter, and "" binds to the first parameter of Available. Both calls rely on those
        // signatures keeping that order.
        SwiftlyVCouponCard(
            Modifier,
            state = SwiftlyVCouponCardViewState.Content.Available(
                "",
                style = style,
                flag = SwiftlyFlagViewState(
                    text = "New",
                    style = SwiftlyFlagStyle.CouponNew,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
                ),
                imageSource = SwiftlyImageSource.Remote(
                    urlString = "https://picsum.photos/90"
                ),
                brandText = "Brand",
                valueText = "Buy 1 Get 1 Free",
                descriptionText = "This is the product description it goes here, it's long",
                expirationDate = "Exp. 12/10",
                buttonText = "Clip Coupon",
            )
        )
        // valueText is null here to show the card without a title. Keep every other field equal to
        // the first card so only that differs.
        SwiftlyVCouponCard(
            Modifier,
            state = SwiftlyVCouponCardViewState.Content.Available(
                "",
                style = style,
                flag = SwiftlyFlagViewState(
                    text = "New",
                    style = SwiftlyFlagStyle.CouponNew,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
                ),
                imageSource = SwiftlyImageSource.Remote(
                    urlString = "https://picsum.photos/90"
                ),
                brandText = "Brand",
                valueText = null,
                descriptionText = "This is the product description it goes here, it's long",
                expirationDate = "Exp. 12/10",
                buttonText = "Clip Coupon",
            )
        )
    }
}
