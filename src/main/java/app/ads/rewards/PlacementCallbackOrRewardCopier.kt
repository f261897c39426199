/*
 * Works as a one-argument function chosen by kind. Kind 0 passes the ad state's placementId and
 * id, plus the argument, to a three-argument callback and returns Unit. Any other kind returns a
 * copy of the view model's current modelState with observedRewards set to the payload list.
 */
package app.ads.rewards

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

// kind 0 forwards the value to the placement callback; any other kind copies the view model state with the given rewards.
class PlacementCallbackOrRewardCopier(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val callback = target as (String, String, String?) -> Unit
            val state = payload as SwiftlyInterstitialAdViewState
            // A null argument is allowed here and reaches the callback as its third parameter.
            val placementId = p1 as String?
            callback(state.placementId, state.id, placementId)
            Unit
        }
        else -> {
            val rewards = payload as List<Reward>
            val modelState = p1 as RewardListModelState?
            val currentState = (target as DefaultRewardListViewModel).modelState
            currentState.copy(
                observedRewards = rewards,
            )
        }
    }
}
