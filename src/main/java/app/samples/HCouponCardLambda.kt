/*
 * Supplies a lazy list item body that draws one HCoupon card in its Failed content state, using
 * fixed sample texts and a remote image; the scope argument is never read.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/** `LazyItemScope` item body rendering a failed HCoupon card. */
internal class HCouponCardLambda : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // The second constructor argument is passed positionally as null, and id is empty, so every
    // instance renders an identical card.
    SwiftlyHCouponCard(state = SwiftlyHCouponCardViewState.Content.Failed(id = "", null, imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"), valueText = "Buy 1 Get 1 Free", descriptionText = "Product description", expirationDate = "Exp. 12/10", buttonText = "Try Again"))
  }
}
