/*
 * Bundles three one-argument function bodies and picks one by kind: a no-op that accepts a String,
 * a navigation argument setup, and a RewardListModelState reducer.
 */
package app.koinmodules

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

class RewardListLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The event is taken but not kept, and every instance built this way runs the navigation
     * argument branch.
     */
    constructor(externalEvent: ExternalEvent) : this(1)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as String
                return Unit
            }
            1 -> {
                // Makes the navigation argument a Boolean that falls back to false when no value
                // is supplied.
                val builder = value as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so kind 2 or 7 both need a
                // RewardListModelState.
                val state = value as RewardListModelState
                // Only the pending activation confirmation is cleared; every other field is kept.
                return state.copy(
                    activationPendingConfirmationRewardId = null,
                )
            }
        }
    }
}
