package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

@Composable
private fun LazyItemScope.VCouponCardSkeletonSample(cardStyle: SwiftlyVCouponCardStyle) {
    // The style is passed through so each card style's skeleton can be previewed. The first
    // argument is null.
    SwiftlyVCouponCard(
        null,
        state = SwiftlyVCouponCardViewState.Skeleton(
            style = cardStyle
        ),
    )
}
