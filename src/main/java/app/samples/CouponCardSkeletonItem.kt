/*
 * Renders one lazy list entry holding a SwiftlyHCouponCard in its Skeleton state, which receives
 * no content or handlers here.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

@Composable
internal fun LazyItemScope.CouponCardSkeletonItem() {
    SwiftlyHCouponCard(
        state = SwiftlyHCouponCardViewState.Skeleton()
    )
}
