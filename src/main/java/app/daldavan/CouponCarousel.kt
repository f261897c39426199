/*
 * Shows the wallet's clipped coupons as a horizontal list. The list is wrapped in a Box so the
 * carousel and the list can each carry their own test tag.
 */
package app.daldavan

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * The state reference is fixed at construction, so showing a different list needs a new instance.
 */
internal class CouponCarousel(
    private val state: SwiftlyHorizontalListViewState
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.testTag(TestTag.WalletClippedCouponsCarousel)) {
            SwiftlyHorizontalList(
                state = state,
                modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListCouponList),
            )
        }
    }
}
