/*
 * Renders a single lazy-list item: a challenge card in its expired state, built from fixed sample
 * values. These are a semantic reward image, a brand name, a title, a description and a fixed
 * expiration label.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * The LazyItemScope argument is not used, so the item content does not depend on its position in
 * the list.
 */
internal class ExpiredChallengeItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The flag is null, so this sample shows none; the expiration text is a fixed string, not
        // computed from a date.
        SwiftlySelleLio(
            viewState = SwiftlySelleLioViewState.Content.Expired(
                id = "2",
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                brandName = "Pepsi",
                challengeTitle = "Buy 15 Sodas get 60 cents if you turn in the cans!",
                challengeDescription = "Here is a description for a expired challenge.",
                expirationText = "Ends 11/11",
                flag = null,
            ),
        )
    }
}
