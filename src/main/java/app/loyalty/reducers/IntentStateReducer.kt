/*
 * Applies one of two intents to one of two state types, chosen by variant: a host data error to a
 * reward list state, or a map move to a store locator map state.
 */
package app.loyalty.reducers

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Variant 0 applies a [RewardListIntent.OnHostDataError] to a [RewardListModelState];
 * any other variant applies a [StoreLocatorMapIntent.OnMapMoved] to a [StoreLocatorMapViewModelState].
 */
class IntentStateReducer(val intent: Intent, val variant: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any =
        when (variant) {
            0 -> {
                // Both casts throw ClassCastException when the state or intent does not fit
                // variant 0, so callers must pair them.
                val modelState = state as RewardListModelState
                val errorIntent = intent as RewardListIntent.OnHostDataError
                // The load state becomes Failed and the intent's error is stored in the same copy,
                // so both appear together.
                val newCommonState = modelState.commonState.copy(
                    dataLoadState = LoadState.Failed,
                    error = errorIntent.error,
                )
                modelState.copy(
                    commonState = newCommonState,
                    hostModeHeadlineViewState = errorIntent.headlineViewState,
                )
            }

            else -> {
                // Every variant other than 0, negatives included, takes this branch, and its casts
                // likewise throw on a mismatch.
                val mapState = state as StoreLocatorMapViewModelState
                val moved = intent as StoreLocatorMapIntent.OnMapMoved
                // Moving the map puts the search at the moved coordinates.
                mapState.copy(
                    searchCoordinates = SwiftlyLatLong(moved.latitude, moved.longitude),
                )
            }
        }
}
