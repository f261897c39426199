package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import app.samples.AvailableCouponSampleItem
import app.samples.CouponCoreItem
import app.samples.CouponCoreItem2
import app.samples.CouponCoreSkeletonSample
import app.samples.ExpiredCouponSampleItem
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle

/**
 * The list body of the coupon core sample screen: for each coupon core style, its skeleton,
 * available, no-image, expired and redeemed samples. kind is the variant its callers name (3).
 */
class LazyColumnContent(val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        SwiftlyCouponCoreStyle.entries.forEach { style ->
            scope.item { with(CouponCoreSkeletonSample(style)) { Render() } }
            scope.item(content = CouponCoreItem(style))
            scope.item(content = AvailableCouponSampleItem(style))
            scope.item(content = ExpiredCouponSampleItem(style))
            scope.item(content = CouponCoreItem2(style))
        }
    }
}
