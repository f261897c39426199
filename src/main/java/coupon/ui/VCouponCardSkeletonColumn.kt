/*
 * Draws a loading placeholder for a coupon card column: a shimmering bar plus, unless `hidden`, a
 * shimmering block shaped like a short clip-style button. That block takes its size from a real
 * button rendered fully transparent beneath it, so the placeholder matches the live layout. Every
 * drawn piece carries the Skeleton test tag.
 */
package coupon.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha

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

class VCouponCardSkeletonColumn(
    private val hidden: Boolean
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The bar spans 75% of the available width at the skeleton height, with mini corner
        // radius, standing in for a line of text.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.75f)
                .height(SwiftlySpacing.skeletonHeight)
                .roundedCorners(radius = SwiftlyRadius.radiusMini.dp)
                .backgroundShimmer()
                .testTag(TestTag.Skeleton)
        )
        // When `hidden` is true, only the bar is drawn and no button-shaped block follows.
        if (hidden.not()) {
            // The Box sizes itself to its only measured child, the button. The overlay uses
            // matchParentSize, so it copies that size without affecting it. Because it is declared
            // later, it is drawn on top. Alpha 0 hides the button's pixels but keeps its layout
            // size, which is why the sample text sets the width.
            Box {
                // State button to provide the correct text size for the skeleton
                SwiftlyButton(
                    state = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text("Hidden"),
                        style = SwiftlyButtonStyle.Clip,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Short
                    ),
                    modifier = Modifier.alpha(0f).testTag(TestTag.Skeleton)
                )
                // Put the correct shape for skeleton on top
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .roundedCorners(radius = SwiftlyRadius.radiusStandard.dp)
                        .backgroundShimmer()
                        .testTag(TestTag.Skeleton)
                )
            }
        }
    }
}
