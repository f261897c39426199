/*
 * Renders one lazy-list item: a full-width image loaded from a remote URL, then a Spacer of height
 * itemSpacing. The view state pairs the string "2" with that remote source. The Box pads the image
 * by itemSpacing on every side, so the padding and the Spacer together set this item's spacing.
 */
package app.samples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * The LazyItemScope receiver means this lambda runs only as lazy-list item content, for example
 * when passed to item { }.
 */
@Suppress("unused")
val FullWidthImageItem4: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .padding(SwiftlySpacing.itemSpacing),
    ) {
        // Below the image the gap is the Box's bottom padding plus the Spacer, so it is twice
        // itemSpacing.
        SwiftlyFullWidthImage(
            SwiftlyFullWidthImageViewState(
                "2",
                SwiftlyImageSource.Remote(
                    "https://img.dev.media.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png",
                ),
            ),
        )
    }
    Spacer(
        modifier = Modifier
            .height(SwiftlySpacing.itemSpacing),
    )
}
