package app.challenges.functions

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState

/**
 * Function object whose behaviour is selected by [kind]: 0 clears the id of the challenge being activated,
 * 1 accepts a string and does nothing, any other value is a coupon clipping state's default no-op action.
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
            // The clipping state's default action: it ignores the string.
            Unit}
        }
    }
}
