/*
 * Shows a coupon's image row as a skeleton, with a null source and hasNoImage set to false.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreImageRow

class CouponImageRowSlot {
    @Composable
    operator fun ColumnScope.invoke() {
        CouponCoreImageRow(source = null, hasNoImage = false, isSkeleton = true)
    }
}
