/*
 * Picks one of three state transforms by the kind fixed at construction. Each transform casts the
 * captured object and the incoming value to the types its branch expects, then returns a copied
 * state with some fields replaced. A kind paired with the wrong value or captured type fails with
 * a ClassCastException.
 */
package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanArguments
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanModelState

class AddressCopyLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val model = captured as DefaultInputDeliveryAddressViewModel
            val state = value as UserAddressModelState
            // Marks loading as done and clears any error in one step. The view model's inputs and
            // the suggested-address flag are also reset in the same copy.
            state.copy(
                commonState = state.commonState.copy(
                    dataLoadState = LoadState.Loaded,
                    error = null
                ),
                inputs = model.modelState.inputs.map {
                    // The view model's modelState is read when invoke runs, not when this object
                    // is built, and each input item is copied into a new list.
                    it.copy()
                },
                showSuggestedAddress = false
            )
        }

        1 -> {
            // Only context and shouldShowValroVan come from the arguments; the rest of the tile
            // state is kept.
            val arguments = captured as PhoneValroVanArguments
            val state = value as PhoneValroVanModelState
            state.copy(
                context = arguments.context,
                showPhoneValroVan = arguments.shouldShowValroVan
            )
        }

        else -> {
            val event = captured as ExternalEvent
            val state = value as PrireTixInStoreViewModelState
            // The event must be a DidStoreSearchFailed, or the cast throws. Its error is stored
            // while stores and selectedStoreId are cleared, so no earlier selection survives a
            // failed search.
            state.copy(
                stores = null,
                selectedStoreId = null,
                inStoreError = (event as DidStoreSearchFailed).error,
            )
        }
    }
}
