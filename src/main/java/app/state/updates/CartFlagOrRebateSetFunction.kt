/*
 * Provides one state update whose kind picks the job: kind 0 refreshes store details state from a
 * cart, and any other kind moves a rebate claim back into progress.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class CartFlagOrRebateSetFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            // This is true once the cart holds at least one item, and false when the items list is
            // empty.
            0 -> (p1 as StoreDetailsModelStateV2).copy(cartHasProducts = (captured as ShoppingCart).items.isNotEmpty())
            else -> (p1 as RebatesListModelState).copy(claimingErrorRebateIds = p1.claimingErrorRebateIds - (captured as String), claimingLoadingRebateIds = p1.claimingLoadingRebateIds + captured)
        }
}
