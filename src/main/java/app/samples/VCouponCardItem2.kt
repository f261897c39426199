/*
 * A composable lazy-list item that shows one sample vertical coupon card in its failed state. It
 * takes the card style from its constructor, fills a Failed content state with fixed texts and a
 * remote image, and draws it with SwiftlyVCouponCard.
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
 * The style is the only value that varies between instances.
 */
class VCouponCardItem2(
        private val style: SwiftlyVCouponCardStyle,
    ) : @Composable (LazyItemScope) -> Unit {
        @Composable
        override fun invoke(scope: LazyItemScope) = with(scope) {
            val imageUrl = "https://picsum.photos/90"
            val imageSource = SwiftlyImageSource.Remote(imageUrl)

            // An empty id is passed to the card state.
            val id = ""
            val brand = "Brand"
            val title = "Buy 1 Get 1 Free"
            val description = "Product description"
            val expiration = "Exp. 12/10"

            // Failed state with a null buttonText and a null flag, so this card gets neither a
            // button nor a flag.
            val viewState = SwiftlyVCouponCardViewState.Content.Failed(
                id = id,
                style = style,
                flag = null,
                imageSource = imageSource,
                brandText = brand,
                valueText = title,
                descriptionText = description,
                expirationDate = expiration,
                buttonText = null,
            )

            // The bare Modifier companion adds no layout change, so the card sizes and places
            // itself.
            SwiftlyVCouponCard(Modifier, viewState)
        }
    }
