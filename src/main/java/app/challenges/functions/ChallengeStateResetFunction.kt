package app.challenges.functions

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState

/**
 * Function object whose behaviour is selected by [kind]: 0 clears the id of the challenge being activated,
 * 1 accepts a string and does nothing, any other value builds a coupon clipping state from a string.
 */
class ChallengeStateResetFunction(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 needs a ChallengeListModelState. Other kinds need a String, and a different type
     * throws ClassCastException.
     */
    override fun invoke(q: Any?): Any? {
        return when (kind) {
            0 -> (q as ChallengeListModelState).copy(currentlyActivatingChallengeId = null)
            1 -> {q as String
               Unit}
            else ->  {q as String
            // Builds the state from the string alone; nothing else from this object is used.
            SwiftlyVCouponCardViewState.Content.Clipping.noOpBrand(q)}
        }
    }
}
