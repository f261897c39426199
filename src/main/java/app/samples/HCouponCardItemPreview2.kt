package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
fun LazyItemScope.HCouponCardItemPreview2() {
    // The id is empty and style is null. The unnamed trailing null fills the card's second
    // parameter by position.
    SwiftlyHCouponCard(
        viewState = SwiftlyHCouponCardViewState.Content.Expired(
            id = "",
            style = null,
            imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"),
            title = "Buy 1 Get 1 Free",
            descriptionText = "Product description",
            validityText = "Exp. 12/10",
            expiredLabelText = "Expired"
        ),
        null
    )
}
