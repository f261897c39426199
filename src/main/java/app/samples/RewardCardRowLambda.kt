/*
 * Draws one lazy list row holding two Available reward cards side by side. Their arguments match
 * except valueText, which the second card sets to null, so the pair shows the card with and
 * without that text. The scope argument is never read.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

/** `LazyItemScope` row item body containing two reward-card samples. */
internal class RewardCardRowLambda : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Arrangement.Start packs the cards from the start edge in declaration order, with no spacing
    // between them.
    Row(horizontalArrangement = Arrangement.Start) {
      // Both click callbacks are empty lambdas, so tapping the card or its button does nothing
      // here.
      SwiftlyRewardCard(state = SwiftlyRewardCardViewState.Content.Available(id = "", internalId = "", imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"), imageSourceUrl = "https://picsum.photos/90", brandText = "Brand", valueText = "Buy 1 Get 1 Free", descriptionText = "This is the product description it goes here, it's long", buttonText = "Use 3,000 Points", onCardClick = { }, onCtaClick = { }))
      SwiftlyRewardCard(state = SwiftlyRewardCardViewState.Content.Available(id = "", internalId = "", imageSource = SwiftlyImageSource.Remote(urlString = "https://picsum.photos/90"), imageSourceUrl = "https://picsum.photos/90", brandText = "Brand", valueText = null, descriptionText = "This is the product description it goes here, it's long", buttonText = "Use 3,000 Points", onCardClick = { }, onCtaClick = { }))
    }
  }
}
