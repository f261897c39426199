/*
 * Renders a coupon core component in its skeleton state, using the style given to the constructor,
 * as one item of a lazy list sample.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.SwiftlyCouponCore
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

/**
 * The style is fixed per instance, so showing several skeleton styles needs one sample object per
 * style.
 */
internal class CouponCoreSkeletonSample(private val style: SwiftlyCouponCoreStyle) : LazyComponentSample() {

    @Composable
    override fun LazyItemScope.Render() {
        SwiftlyCouponCore(
            state = SwiftlyCouponCoreViewState.Skeleton(style = style)
        )
    }
}
