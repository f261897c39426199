package composables

import androidx.compose.foundation.lazy.LazyListScope
import app.samples.AvailableCouponSampleItem
import app.samples.CouponCoreItem
import app.samples.CouponCoreItem2
import app.samples.CouponCoreSkeletonSample
import app.samples.ExpiredCouponSampleItem
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle

/**
 * The list body of a sample screen, picked by variant. Variant 3, the coupon core samples, gives
 * each style an available, a redeemed, an image-less, an expired and a skeleton coupon, in that
 * order.
 */
class LazyColumnContent(private val variant: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            3 -> SwiftlyCouponCoreStyle.entries.forEach { style ->
                scope.item(content = CouponCoreItem(style))
                scope.item(content = CouponCoreItem2(style))
                scope.item(content = AvailableCouponSampleItem(style))
                scope.item(content = ExpiredCouponSampleItem(style))
                scope.item { with(CouponCoreSkeletonSample(style)) { Render() } }
            }
        }
    }
}
