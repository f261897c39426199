/*
 * Draws one sample reward item in a lazy list: a SwiftlyGarneDor given a fixed, expired default
 * state. The state pairs expired = true with matching expiration text. It also holds an
 * extra-large semantic reward image with no padding, a badge state built from default arguments,
 * and a store-availability decorator.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDor
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState

class HorizontalListPreviewLambda15 {
    
    /**
     * It is an extension on LazyItemScope so it can serve as an item body, but it never uses the
     * scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
// Every value is a literal, so each composition shows the same item with the same id "2".
SwiftlyGarneDor(
        state = SwiftlyGarneDorViewState.Default(
            id = "2",
            expirationText = "Expired 02/24",
            titleText = "Reward Title",
            descriptionText = "Reward description goes here ed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium",
            imageViewState = SwiftlyImageViewState(
                size = SwiftlyImageSize.XLarge,
                padding = SwiftlyImagePadding.None,
                source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
            ),
            expired = true,
            challengeRewardBadge = SwiftlyChallengeRewardBadgeViewState(),
            decorator = SwiftlyDecoratorViewState(
                style = SwiftlyDecoratorStyle.AvailableAtYourStore("Available at your store"),
            )
        )
    )
    }
}
