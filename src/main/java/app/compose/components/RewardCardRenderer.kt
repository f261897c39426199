/*
 * Renders a SwiftlyRewardCard from the given view state. It passes a bare Modifier, so the card
 * gets no extra padding or sizing here.
 */
package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

class RewardCardRenderer : @Composable (SwiftlyRewardCardViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyRewardCardViewState) {
        SwiftlyRewardCard(Modifier, state = state)
    }
}
