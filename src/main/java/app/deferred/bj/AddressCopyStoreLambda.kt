/*
 * Kind 0 rebuilds the address state from the captured view model, the same as kind 0 of
 * AddressCopyLambda. Any other kind applies a possibly null StoreDetailV2 to the in-store state.
 */
package app.deferred.bj

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState

class AddressCopyStoreLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val model = captured as DefaultInputDeliveryAddressViewModel
            val state = value as UserAddressModelState
            state.copy(
                commonState = state.commonState.copy(
                    dataLoadState = LoadState.Loaded,
                    error = null
                ),
                inputs = model.modelState.inputs.map {
                    it.copy()
                },
                showSuggestedAddress = false
            )
        }

        else -> {
            val v = captured as StoreDetailV2?
            val state = value as PrireTixInStoreViewModelState
            // A null store sets selectedStoreId to null and, through the elvis, storeZipCode to an
            // empty string. A store with no location or postal code also yields the empty zip but
            // keeps its id.
            state.copy(
                selectedStoreId = v?.storeId,
                storeZipCode = v?.location?.postalCode ?: "",

                )
        }
    }
}
