/*
 * Renders a skeleton description row for a coupon button, with no limits line.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreDescriptionRow
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

class ButtonDescriptionSkeletonSlot {
    @Composable
    operator fun ColumnScope.invoke() {
        // The 150-character headline and the 120-character description are placeholders, and their
        // lengths size the skeleton bars.
        CouponCoreDescriptionRow(
            headline = SwiftlyHeadlineViewState.Skeleton(title = "_".repeat(150).asSemanticText()),
            descriptionText = "_".repeat(120),
            limits = null,
        )
    }
}
