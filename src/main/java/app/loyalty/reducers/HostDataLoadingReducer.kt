/*
 * Moves the list into a loading state for host data and takes the headline view state carried by
 * the intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Sets the state for loading host data.
 */
internal class HostDataLoadingReducer(val intent: RewardListIntent) : (RewardListModelState) -> RewardListModelState {
    override fun invoke(state: RewardListModelState): RewardListModelState {
        // Only the load state of the common state changes; its other fields, such as any error,
        // are kept.
        val newCommonState = state.commonState.copy(
            dataLoadState = LoadState.Loading(false),
        )
        // The cast throws ClassCastException unless the intent is OnHostDataLoading.
        return state.copy(
            commonState = newCommonState,
            hostModeHeadlineViewState = (intent as RewardListIntent.OnHostDataLoading).headlineViewState,
        )
    }
}
