/*
 * Applies a nearby-store press to the composite challenge-details state by storing the pressed
 * store's id as selectedStoreId.
 */
package app.challenges2

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent

class NearbyStoreSelectedHandler(private val event: ExternalEvent) : (ChallengeDetailsCompositeModelState) -> ChallengeDetailsCompositeModelState {
    override fun invoke(state: ChallengeDetailsCompositeModelState): ChallengeDetailsCompositeModelState {
        // The cast requires a DidPressNearbyStore event; any other ExternalEvent throws
        // ClassCastException when the reducer runs.
        val storeId = (event as NearbyStoresExternalEvent.DidPressNearbyStore).storeId
        return state.copy(selectedStoreId = storeId)
    }
}
