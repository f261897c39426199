/*
 * Renders a lazy-list row with one SwiftlyGarneDor in its default variant, built from a fixed id,
 * a semantic reward image and no expiry. Nothing is remembered or read from state, so each
 * recomposition builds an identical view state.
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

/**
 * Sample list row showing a reward with a large image, no image padding, not expired and with no
 * expiration text.
 */
class GarneDorItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Image size XLarge and padding None are set explicitly on the image view state; the id
        // "1" is a literal, so every instance of this row carries the same id.
        SwiftlyGarneDor(
            state = SwiftlyGarneDorViewState.Default(
                id = "1",
                imageViewState = SwiftlyImageViewState(
                    source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                    size = SwiftlyImageSize.XLarge,
                    padding = SwiftlyImagePadding.None,
                ),
                expired = false,
                expirationText = null,
            ),
        )
    }
}
