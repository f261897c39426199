/*
 * Supplies a lazy-list item that renders a SwiftlyGarneDor from a hard-coded Default view state
 * with an unexpired reward image.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDor
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState

@Composable
internal fun LazyItemScope.GarneDorIdle() {
    // Rebuilt on each recomposition; expired is false and decorator is null, so it differs from
    // GarneDorIdleDecorator only in those two fields and the expiration text.
    val viewState = SwiftlyGarneDorViewState.Default(
        id = "2",
        imageViewState = SwiftlyImageViewState(
            source = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyRewardImage),
            padding = SwiftlyImagePadding.None,
            size = SwiftlyImageSize.XLarge
        ),
        expired = false,
        expirationText = "Expires in 3 days",
        decorator = null
    )
    SwiftlyGarneDor(viewState)
}
