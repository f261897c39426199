/*
 * Renders a skeleton description row for a coupon, with no limits line.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreDescriptionRow
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

class CouponDescriptionSkeletonSlot {
    @Composable
    operator fun ColumnScope.invoke() {
        // The headline is only 15 characters, so its skeleton bar stays short, while the
        // 120-character description fills the body.
        CouponCoreDescriptionRow(
            headline = SwiftlyHeadlineViewState.Skeleton(title = "_".repeat(15).asSemanticText()),
            descriptionText = "_".repeat(120),
            limits = null,
        )
    }
}
