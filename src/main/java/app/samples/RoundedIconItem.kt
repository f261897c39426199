/*
 * Renders one lazy-list entry: an IconRow titled "4" that plays a remote animated GIF with rounded
 * corners, followed by a spacer of the library's item spacing.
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

internal class RoundedIconItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Matches AnimatedIconItem2 except for the title, the GIF source and the shape, which is
        // RoundedCorners here instead of Circular.
        IconRow(
            title = "4",
            remote = SwiftlyAnimatedIconSource.Remote("https://media4.giphy.com/media/5NPhdqmyRxn8I/200w.gif"),
            shape = SwiftlyAnimatedIconShape.RoundedCorners,
        )
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
