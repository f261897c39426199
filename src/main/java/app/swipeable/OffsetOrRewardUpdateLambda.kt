package app.swipeable

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeModelState
import kotlin.math.roundToInt

// Kind 0 builds a vertical offset from the state; any other kind copies the list type into the model state.
class OffsetOrRewardUpdateLambda(
    val p1: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is a State<Float> for kind 0 and RewardListCompositeArguments otherwise. Other types
     * throw ClassCastException.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            // The shift is vertical only and rounded, so 7.6 gives IntOffset(0, 8).
            0 -> IntOffset(0, (p1 as State<Float>).value.roundToInt())
            else ->
                {
                    val state = p0 as RewardListCompositeModelState
                    state.copy(listType = (p1 as RewardListCompositeArguments).listType)
                }
        }
}
