/*
 * Shows one full-width image sample in a lazy list, using a semantic product image instead of a
 * URL. A standard-height spacer follows it.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
internal fun LazyItemScope.FullWidthImageItem() {
    SwiftlyFullWidthImage(
        state =
            SwiftlyFullWidthImageViewState(
                id = "3",
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            ),
    )

    // The spacer is part of this item, so the gap belongs to the entry rather than to the list's
    // arrangement.
    Spacer(Modifier.height(SwiftlySpacing.Standard))
}
