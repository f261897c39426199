/*
 * Builds state updates chosen by kind: kind 0 stores the user's location in store details state,
 * and any other kind decides whether the rebates list shows the post-clipping sheet.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class LocationOrPostClippingFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> (p1 as StoreDetailsModelStateV2).copy(usersLocation = captured as SwiftlyLatLong)
            else -> {
                captured as DefaultRebatesListViewModel
                p1 as RebatesListModelState
                // The sheet shows only when the user has not yet seen it and the rebates
                // configuration enables it, so once it has been seen it stays hidden whatever the
                // configuration says.
                p1.copy(shouldShowClippingSheet = !captured.rebatesInteractor.hasSeenPostClippingSheet && captured.loyaltyConfig.rebatesConfiguration.showPostClippingSheet)
            }
        }
}
