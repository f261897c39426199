/*
 * Applies a captured value by kind. Kind 0 stores a captured coordinate as the user location, kind
 * 1 builds a flag, and other kinds copy a nearby-store press event's store id into reward details
 * state.
 */
package app.callbacks2

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresExternalEvent
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class StoreSearchNearbyStoreAction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val location = captured as SwiftlyLatLong
            (value as FulfillmentStoreSearchResultModelState).copy(
                userLocation = location,
            )
        }
        1 -> {
            val flag = captured as Flag
            val other = value as Flag
            // Title and name come from the argument, but the checked state is the captured flag's
            // inverted, whatever the argument's own state is.
            Flag(other.title, other.name, !flag.isChecked)
        }
        else -> {
            val event = captured as NearbyStoresExternalEvent.DidPressNearbyStore
            (value as RewardDetailsCompositeModelState).copy(
                selectedStoreId = event.storeId,
            )
        }
    }
}
