package app.updates

import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsModelState

/**
 * Copies payload into a model state. Kind 0 sets childrenViewState on DealsHomeModelState, and any
 * other kind sets rewardTransaction.
 */
class DealsStateUpdate(
    val payload: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * A value or payload of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 ->
            (value as DealsHomeModelState)
                .copy(childrenViewState = payload as CommonViewState)
        else ->
            (value as RewardPointsHistoryDetailsModelState)
                .copy(rewardTransaction = payload as RewardTransactionDetails)
    }
}
