/*
 * Fills a caller's ColumnScope with placeholder blocks: three shimmering text bars, a spacingSmall
 * gap, then a shimmering block the size of a button. Each bar is a Box whose Modifier chain sets a
 * width fraction, a height, roundedCorners, backgroundShimmer and the Skeleton test tag. Modifiers
 * apply in chain order, so the rounded corners come before the shimmer background in every block.
 */
package coupon.hcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun ColumnScope.CouponSkeletonColumn() {
    // Half-width bar, spacingLarge tall; the other two bars use spacingMedium.
    val h1 = Modifier
        .fillMaxWidth(fraction = 0.5f)
        .height(height = SwiftlySpacing.spacingLarge)
        .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
        .backgroundShimmer()
        .testTag(TestTag.Skeleton)

    // Widest bar: in a 320dp column it is 240dp wide, while h1 and caption are 160dp.
    val p = Modifier
        .fillMaxWidth(fraction = 0.75f)
        .height(SwiftlySpacing.spacingMedium)
        .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
        .backgroundShimmer()
        .testTag(TestTag.Skeleton)

    // Same as h1 except for its spacingMedium height.
    val caption = Modifier
        .fillMaxWidth(fraction = 0.5f)
        .height(height = SwiftlySpacing.spacingMedium)
        .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
        .backgroundShimmer()
        .testTag(TestTag.Skeleton)

    // The bars stack with no gap of their own; any spacing between them comes from the caller's
    // Column arrangement.
    Box(modifier = h1)

    Box(modifier = p)

    Box(modifier = caption)

    // Separates the text bars from the button placeholder.
    Spacer(modifier = Modifier.height(height = SwiftlySpacing.spacingSmall))

    // This Box has no size of its own, so it takes the button's measured size. The "Hidden" label
    // and Short height decide how big the placeholder is.
    Box {
        // An invisible button reserves the button's size; the shimmer box is drawn over it
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Hidden"),
                style = SwiftlyButtonStyle.Clip,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Short
            ),
            modifier = Modifier
                .alpha(0f)
                .testTag(TestTag.Skeleton)
        )
        // matchParentSize gives this box the Box's bounds after the button is measured, so it
        // copies the button's size without changing it, and it is drawn after, on top.
        Box(
            modifier = Modifier
                .matchParentSize()
                .roundedCorners(radius = SwiftlyRadius.radiusStandard.dp)
                .backgroundShimmer()
                .testTag(TestTag.Skeleton)
        )
    }
}
