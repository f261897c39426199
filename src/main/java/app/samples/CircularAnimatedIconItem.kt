/*
 * Renders one lazy-list item: an icon row titled "1" whose remote animated icon is clipped to a
 * circle. The icon-row spacing follows it. It differs from AnimatedIconRowItem4 only in title,
 * source and shape, and the LazyItemScope is unused.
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

class CircularAnimatedIconItem(
    
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        IconRow(
                title = "1",
                remote = SwiftlyAnimatedIconSource.Remote(urlString = "https://i.gifer.com/1uoA.gif"),
                shape = SwiftlyAnimatedIconShape.Circular,
            )
        Spacer(Modifier.height(SwiftlySpacing.iconRowSpacing))
    }
}
