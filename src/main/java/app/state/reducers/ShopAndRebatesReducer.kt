/*
 * Applies a payload-driven change that kind chooses. Kind 0 sets the checkout state's ways to
 * shop. Kind 1 sets the store details and their departments. Any other kind starts a rebate claim.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

class ShopAndRebatesReducer(val payload: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModelState
        it.copy(shopperWaysToShop = payload as com.caltano.platform.domain.priretix.model.WaysToShop) }
        1 -> { val it = arg as com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2
        val storeDetails = payload as com.caltano.platform.domain.store.model.StoreDetailV2
        // Departments are taken from the same StoreDetailV2, so they always match the stored
        // details.
        it.copy(storeDetails = storeDetails, storeDepartments = storeDetails.departments) }
        else -> { val it = arg as com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
        val rebateId = payload as kotlin.String
        // Moves the rebate id from the auth-error collection to the loading collection. For
        // example, errors {"r1"} and loading {} become errors {} and loading {"r1"}.
        it.copy(claimingErrorsDueToAuth = it.claimingErrorsDueToAuth - rebateId, claimingLoadingRebateIds = it.claimingLoadingRebateIds + rebateId) }
    }
}
