/*
 * Draws the placeholder shown while a banner image loads. It is a box in the inactive accent
 * color, optionally clipped to rounded corners, sized by the given aspect ratio and overlaid with
 * a shimmer.
 */
package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState

class BannerLoadingContent(
    private val bannerState: SwiftlyBannerImageViewState,
    private val aspectRatio: Float,
) {
    @Composable
    @Suppress("ModifierComposed")
    operator fun invoke(scope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        // The box has no content, so aspectRatio alone sets its height from the incoming width.
        // With aspectRatio 2f and a width of 300 px, the box is 150 px tall.
        Box(
            modifier = Modifier
                .background(LocalSwiftlyColors.current.accentsInactiveSurface, RectangleShape)
                .composed { RoundedClipModifier(bannerState.withRoundedCorners)(this) }
                .aspectRatio(aspectRatio)
                .backgroundShimmer()
        )
    }
}
