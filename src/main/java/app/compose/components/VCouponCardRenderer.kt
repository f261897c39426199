/*
 * Renders a SwiftlyVCouponCard from the given view state. It passes a bare Modifier, so the card
 * gets no extra padding or sizing here.
 */
package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class VCouponCardRenderer : @Composable (SwiftlyVCouponCardViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyVCouponCardViewState) {
        SwiftlyVCouponCard(Modifier, state = state)
    }
}
