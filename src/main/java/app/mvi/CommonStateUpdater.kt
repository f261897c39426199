package app.mvi

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

// Applies the model's current common state through the applier and copies the result into the given state.
class CommonStateUpdater<S : StateCommon>(
    private val model: BaseSwiftlyMviModel<*, *, *, *, *>,
    private val applier: (CommonState?) -> CommonState
) : (S) -> StateCommon {

    override fun invoke(s: S): StateCommon {
        // Reads the model's own state, not s, and throws if modelState is not a StateCommon.
        // commonState may be null.
        val commonState = (model.modelState as StateCommon).commonState
        // The copy must again be a StateCommon or the cast fails.
        return s.copyCommon(
            applier(commonState)
        ) as StateCommon
    }
}
