package app.samples

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

@Composable
fun LazyItemScope.VCouponCardSkeletonSample(cardStyle: SwiftlyVCouponCardStyle) {
    // The style is passed through so each card style's skeleton can be previewed. The modifier
    // is the plain Modifier.
    SwiftlyVCouponCard(
        Modifier,
        state = SwiftlyVCouponCardViewState.Skeleton(
            style = cardStyle
        ),
    )
}
