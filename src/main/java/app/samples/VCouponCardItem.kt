/*
 * Returns a lazy-list item for the given style that renders a vertical coupon card in its Failed
 * state. The card has a "Try Again" button, an empty tap action and a remote image source.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * The style is the only input and every other field is fixed, so cards built for different styles
 * differ only in style. The id is empty and the flag is null.
 */
fun VCouponCardItem(
    style: SwiftlyVCouponCardStyle,
): @Composable LazyItemScope.() -> Unit = {
    SwiftlyVCouponCard(
        Modifier,
        state = (
            SwiftlyVCouponCardViewState.Content.Failed(
                id = "",
                tapAction = {},
                flag = null,
                valueText = "Buy 1 Get 1 Free",
                descriptionText = "Product description",
                expirationDate = "Exp. 12/10",
                style = style,
                buttonText = "Try Again",
                imageSource = SwiftlyImageSource.Remote(
                    urlString = "https://picsum.photos/90",
                ),
                brandText = "Brand",
            )
            ),
    )
}
