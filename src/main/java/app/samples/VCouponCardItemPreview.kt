package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

@Composable
fun LazyItemScope.VCouponCardItemPreview() {
    // First argument is passed by position as the plain Modifier. Previews the Failed state with flag and
    // buttonAction both null and a remote image.
    SwiftlyVCouponCard(
        Modifier,
        state = SwiftlyVCouponCardViewState.Content.Failed(
            id = "",
            style = SwiftlyVCouponCardStyle.TICKET,
            flag = null,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            brandText = "Brand",
            valueText = "Buy 1 Get 1 Free",
            descriptionText = "Product description",
            expirationDate = "Exp. 12/10",
            buttonText = null,
            buttonAction = null,
        ),
    )
}
