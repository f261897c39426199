/*
 * Renders one lazy-list item: an icon row whose animated icon is loaded from a remote GIF address
 * and clipped to a circle, followed by a medium spacer.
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

internal class AnimatedIconRowItem2 : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        IconRow(
            title = "6",
            remote = SwiftlyAnimatedIconSource.Remote(
                urlString = "https://cdn-icons-gif.flaticon.com/6172/6172514.gif",
            ),
            shape = SwiftlyAnimatedIconShape.Circular,
        )
        // The spacer sits after the row inside the same item, so consecutive items are separated
        // by medium spacing.
        Spacer(Modifier.height(SwiftlySpacing.medium))
    }
}
