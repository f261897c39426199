/*
 * Fills a coupon button's column with skeleton brand, title and expiry rows.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreBrandRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreExpirationRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.CouponCoreTitleRow

class ButtonBrandTitleExpirySlot {
    @Composable
    operator fun ColumnScope.invoke() {
        // The underscore strings only set placeholder widths. At 15, 25 and 10 characters, the
        // title bar is the widest and the expiry bar the shortest.
        CouponCoreBrandRow(text = "_".repeat(15), isSkeleton = true)
        CouponCoreTitleRow(text = "_".repeat(25), isSkeleton = true)
        CouponCoreExpirationRow(text = "_".repeat(10), isSkeleton = true)
    }
}
