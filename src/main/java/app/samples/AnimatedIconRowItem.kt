/*
 * Renders one sample lazy-list row that shows an animated icon loaded from a remote GIF in the
 * default icon shape, then leaves a gap below it.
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
internal fun LazyItemScope.AnimatedIconRowItem() {
    IconRow(
        "5",
        SwiftlyAnimatedIconSource.Remote("https://cdn-icons-gif.flaticon.com/6454/6454209.gif"),
        SwiftlyAnimatedIconShape.Default,
    )

    // The spacer sits inside this item, so the gap moves with the row.
    Spacer(Modifier.height(SwiftlySpacing.Standard))
}
