/*
 * Renders one vertical coupon card in its Clipped content state, with fixed sample text and a
 * remote image. Only the visual style comes from the caller, through the constructor. The id is
 * empty and the flag is null.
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
 * The style is the only input, and it is passed unchanged into the Clipped state.
 */
internal class ClippedVCouponCardItem(private val style: SwiftlyVCouponCardStyle) {
    /**
     * Each call builds a new view state, and every value in it except style is a constant.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The leading Modifier fills the card's first parameter by position, before the named
        // state.
        SwiftlyVCouponCard(
            Modifier,
            state =
                SwiftlyVCouponCardViewState.Content.Clipped(
                    id = "",
                    style = style,
                    flag = null,
                    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
                    brandText = "Brand",
                    valueText = "Buy 1 Get 1 Free",
                    descriptionText = "This is the product description it goes here, it's long",
                    expirationDate = "Exp. 12/10",
                    buttonText = "Clipped",
                ),
        )
    }
}
