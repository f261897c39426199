/*
 * Chooses its work by kind: kind 0 turns a way to shop into display text through the store details
 * view model's string provider, and any other kind records a failed rebate claim.
 */
package app.state.updates

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class WaysToShopOrClippedCouponsFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val viewModel = captured as DefaultStoreDetailsViewModelV2
                p1 as WaysToShop
                (viewModel.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                    when (p1) {
                        WaysToShop.InStore -> Strings.store_details_ways_to_shop_instore
                        WaysToShop.Delivery -> Strings.store_details_ways_to_shop_delivery
                        WaysToShop.PickupInStore -> Strings.store_details_ways_to_shop_pickup_instore
                        WaysToShop.PickupCurbside -> Strings.store_details_ways_to_shop_pickup_curbside
                        WaysToShop.Unknown -> Strings.store_details_ways_to_shop_mto
                    },
                )
            }
            else -> {
                val rebateId = captured as String
                p1 as RebatesListModelState
                // The rebate id is added to both the error ids and claimingErrorsDueToAuth and
                // removed from the loading ids. For example, a loading id "r1" ends up in both
                // error collections and no longer counts as loading.
                p1.copy(claimingErrorRebateIds = p1.claimingErrorRebateIds + rebateId, claimingErrorsDueToAuth = p1.claimingErrorsDueToAuth + rebateId, claimingLoadingRebateIds = p1.claimingLoadingRebateIds - rebateId)
            }
        }
}
