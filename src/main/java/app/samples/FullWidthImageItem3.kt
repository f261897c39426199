/*
 * Renders one lazy-list entry showing a single full-width image, with id "1", loaded from a remote
 * PNG address, followed by a spacer of the library's item spacing.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

internal class FullWidthImageItem3 {
    @Composable
    operator fun LazyItemScope.invoke() {
        SwiftlyFullWidthImage(
            SwiftlyFullWidthImageViewState(
                id = "1",
                imageSource = SwiftlyImageSource.Remote("https://images.content.example/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png"),
            ),
        )
        // The spacer is emitted inside the same item as the image, so the gap counts toward this
        // entry's height.
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
