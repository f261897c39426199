/*
 * Chooses by index between recording a failed store search in the pick-up state and setting the
 * phone number on a code verification state.
 */
package app.zendara

import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.mvi.ExternalEvent

class StoreSearchFailedReducer(val arguments: Any?, val index: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val event = this.arguments as ExternalEvent
                p1 as PrireTixPickUpViewModelState
                // Stores and selection are cleared together, so no store stays selected next to
                // the error. The event must be DidStoreSearchFailed, or the cast throws.
                p1.copy(
                    stores = null,
                    selectedStoreId = null,
                    pickUpError = (event as FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed).error,
                )
            }
            else -> {
                // Every index other than 0 lands here, so the arguments must then be a String.
                val phoneNumber = this.arguments as String
                p1 as CodeVerificationModelState
                p1.copy(
                    phoneNumber = phoneNumber
                )
            }
        }
    }
}
