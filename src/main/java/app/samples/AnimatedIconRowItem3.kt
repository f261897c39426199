/*
 * Renders one lazy list entry: an icon row titled "7" whose animated icon loads from a remote GIF
 * address and is clipped to rounded corners. A spacer of height SwiftlySpacing.e follows, so the
 * next entry sits a fixed gap below.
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

@Composable
internal fun LazyItemScope.AnimatedIconRowItem3() {
    IconRow(
        title = "7",
        remote = SwiftlyAnimatedIconSource.Remote("https://i.pinimg.com/originals/70/2c/f1/702cf1252ab8b00074270f0e4e287d15.gif"),
        shape = SwiftlyAnimatedIconShape.RoundedCorners
    )
    Spacer(
        modifier = Modifier.height(SwiftlySpacing.e)
    )
}
