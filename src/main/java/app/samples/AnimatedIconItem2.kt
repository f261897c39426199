/*
 * Renders one lazy-list entry: an IconRow titled "3" that plays a remote animated GIF clipped to a
 * circle, followed by a spacer whose height is the library's item spacing.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.compose.lanrarel.ui.IconRow
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource

/**
 * The invoke is a member extension on LazyItemScope, so it can be called only where both an
 * instance of this class and a LazyItemScope receiver are in scope, such as inside a lazy list
 * item block.
 */
internal class AnimatedIconItem2 {
    @Composable
    operator fun LazyItemScope.invoke() {
        IconRow(
            title = "3",
            remote = SwiftlyAnimatedIconSource.Remote("https://cdn.pixabay.com/animation/2022/10/12/22/41/22-41-33-918_512.gif"),
            shape = SwiftlyAnimatedIconShape.Circular,
        )
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
