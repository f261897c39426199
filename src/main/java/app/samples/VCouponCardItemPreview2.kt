package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

@Composable
fun LazyItemScope.VCouponCardItemPreview2(trigger: SwiftlyVCouponCardStyle) {
    // The caller supplies the style, so this one body serves every style value. There is no
    // flag, and the id is empty.
    SwiftlyVCouponCard(
        modifier = Modifier,
        state = SwiftlyVCouponCardViewState.Content.Redeemed(
            id = "",
            style = trigger,
            flag = null,
            imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"),
            brandText = "Brand",
            valueText = "Buy 1 Get 1 Free",
            descriptionText = "Product description",
            expirationDate = "Exp. 12/10",
            buttonText = "Redeemed",
        )
    )
}
