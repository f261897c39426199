/*
 * Dispatches on id using a captured target: 0 registers a dispose callback that notifies a
 * Transition, and any other id copies a reward points details state, setting its transaction id
 * from the captured arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsArguments
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsModelState

class RewardPointsDetailsLambda(val target: Any?, val id: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?) =
        when (id) {
            0 -> {
                // The branch returns the result of onDispose, which the disposable effect runs
                // when it leaves composition.
                val transition = target as Transition<*>
                (p0 as DisposableEffectScope)
                    .onDispose { transition.onDisposed() }
            }
            else -> (target as RewardPointsHistoryDetailsArguments).let { arguments ->
                (p0 as RewardPointsHistoryDetailsModelState).copy(
                    transactionId = arguments.transactionId,
                )
            }
        }
}
