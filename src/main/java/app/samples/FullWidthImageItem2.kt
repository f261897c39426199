/*
 * Renders one lazy-list item: a full-width image from a semantic product image resource, sized to
 * a shared height, followed by a medium spacer.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import androidx.compose.ui.unit.dp
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFullWidthImageSampleScreenKt.imageHeight
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

internal class FullWidthImageItem2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The height comes from imageHeight, declared with the full-width image sample screen, and
        // is converted to dp here so this item uses the same value. The view state id is left
        // empty.
        SwiftlyFullWidthImage(
            state = SwiftlyFullWidthImageViewState(
                id = "",
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ),
            height = imageHeight.dp,
        )
        Spacer(Modifier.height(SwiftlySpacing.medium))
    }
}
