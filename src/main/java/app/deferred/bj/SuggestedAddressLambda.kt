/*
 * Kind 0 applies a received suggested-address intent to the suggested-address state. Any other
 * kind copies the id of a possibly null StoreDetailV2 into the product-grid state.
 */
package app.deferred.bj

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressModelState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState

class SuggestedAddressLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val received = captured as OnSuggestedAddressReceived
            val state = value as SuggestedDeliveryAddressModelState

            state.copy(
                suggestedAddressList = received.addressList,
                addressSelected = received.addressList.first(),
                addressLabel = received.addressLabel
            )
        }

        else -> {
            val v = captured as StoreDetailV2?
            val state = value as BriveTecPageProductGridModelState
            // A null store sets storeId to null.
            state.copy(storeId = v?.storeId)
        }
    }
}
