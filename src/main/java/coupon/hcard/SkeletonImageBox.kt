/*
 * Draws one placeholder box in a caller's row, sized from SwiftlyImageSize.Medium, with mini
 * rounded corners, backgroundShimmer and the Skeleton test tag.
 */
package coupon.hcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.atom.image.getValue
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun RowScope.SkeletonImageBox() {
    // Changing this entry resizes the placeholder; the single value passed to size() makes width
    // and height equal.
    val imageSize = SwiftlyImageSize.Medium.getValue()
    // The RowScope receiver only limits where this can be called; the body uses none of its
    // modifiers.
    Box(
        modifier = Modifier
            .size(imageSize)
            .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
            .backgroundShimmer()
            .testTag(TestTag.Skeleton)
    )
}
