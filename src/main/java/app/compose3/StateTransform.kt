/*
 * Maps p1 through a captured value chosen by lambdaId. Id 0 ignores p1 and turns a swipeable
 * state's offset into an IntOffset. Id 1 sends p1 as a text-changed intent to a share-sheet view
 * model and returns Unit. Any other id copies a reward points history state with the captured
 * history.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose3

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsHistory
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryModelState
import kotlin.math.roundToInt

class StateTransform(val capturedValue: Any?, val lambdaId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val swipeableState = capturedValue as SwipeableState<String>
                // An offset of 12.6 rounds to x = 13, and y stays 0, so only horizontal movement
                // is applied.
                IntOffset(x = swipeableState.offset.value.roundToInt(), y = 0)
            }
            1 -> {
                val intent = p1 as String
                (capturedValue as ShareSheetDemoViewModel).onIntent(ShareSheetDemoIntent.OnTextChanged(intent))
                Unit
            }
            else -> (p1 as RewardPointsHistoryModelState).copy(historyData = capturedValue as RewardPointsHistory)
        }
    }
}
