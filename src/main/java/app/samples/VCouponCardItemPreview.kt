package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

@Composable
fun LazyItemScope.VCouponCardItemPreview() {
    // First argument is passed by position as null. Previews the Failed state with eyebrow and
    // clipAction both null and a remote image.
    SwiftlyVCouponCard(
        null,
        state = SwiftlyVCouponCardViewState.Content.Failed(
            id = "",
            style = SwiftlyVCouponCardStyle.TICKET,
            eyebrow = null,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            brandText = "Brand",
            title = "Buy 1 Get 1 Free",
            subtitle = "Product description",
            eyebrowPostfix = "Exp. 12/10",
            clipAction = null,
        ),
    )
}
