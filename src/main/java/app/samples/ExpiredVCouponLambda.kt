package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/** `LazyItemScope` item body rendering an expired-style VCoupon card. */
internal class ExpiredVCouponLambda(private val style: SwiftlyVCouponCardStyle) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // style comes from the constructor, so one class can preview the Expired state in any
    // SwiftlyVCouponCardStyle. The flag, third, is passed positionally as null.
    SwiftlyVCouponCard(modifier = Modifier, state = SwiftlyVCouponCardViewState.Content.Expired(id = "", style = style, null, imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"), brandText = "Brand", valueText = "Buy 1 Get 1 Free", descriptionText = "Product description", expirationDate = "Exp. 12/10", buttonText = "Expired"))
  }
}
