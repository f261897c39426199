/*
 * Fills one lazy-list item with the SwiftlySelleLio component in its disabled content state. It
 * passes fixed brand, title, description and expiry text along with a semantic reward image.
 * Unlike the other item samples, it adds no spacer after itself, so it sits directly against the
 * next item unless the list adds spacing.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
internal fun LazyItemScope.SelleLioItem() {
    // Sample of the disabled content state, with no flag.
    SwiftlySelleLio(
        viewState =
            SwiftlySelleLioViewState.Content.Disabled(
                id = "3",
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                brandName = "Pepsi",
                challengeTitle = "Buy 15 Sodas get 60 cents if you turn in the cans!",
                challengeDescription = "Here is a description for a disabled challenge.",
                expirationText = "Ends 11/11",
                flag = null,
            ),
    )
}
