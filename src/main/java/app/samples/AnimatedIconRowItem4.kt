/*
 * Renders one lazy-list item: an icon row titled "0" whose animated icon is loaded from a remote
 * address and clipped to rounded corners. The LazyItemScope parameter lets a lazy list's item
 * block call it, but the body never reads it.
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

class AnimatedIconRowItem4(
    
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        IconRow(
                title = "0",
                remote = SwiftlyAnimatedIconSource.Remote(urlString = "https://cliply.co/wp-content/uploads/2019/07/371907030_TWITTER_ICON_TRANSPARENT_400.gif"),
                shape = SwiftlyAnimatedIconShape.RoundedCorners,
            )
        // The icon-row spacing below the row pushes the next list item down by a fixed gap.
        Spacer(Modifier.height(SwiftlySpacing.iconRowSpacing))
    }
}
