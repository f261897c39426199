/*
 * Picks one of three actions by kind: kind 0 stores the home store coordinates, kind 1 sends a
 * search press to the category menu view model and returns whatever onIntent returns, and any
 * other kind marks a rebate as clipped while its claim loads.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenIntent
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class LocationOrSearchOrClipFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            // A cast failure happens here if the captured value is not a SwiftlyLatLong, so the
            // caller must pair kind 0 with coordinates.
            0 -> (p1 as StoreDetailsModelStateV2).copy(userHomeStoreCoordinates = captured as SwiftlyLatLong)
            1 -> (captured as DefaultCategoryMenuScreenViewModel).onIntent(CategoryMenuScreenIntent.OnUserPressedSearch)
            else -> {
                val rebateId = captured as String
                p1 as RebatesListModelState
                // The rebate id joins the loading ids, and its state becomes Clipped in a fresh
                // map copy. This replaces any earlier state for that id and leaves the input
                // state's map untouched.
                p1.copy(
                    claimingLoadingRebateIds = p1.claimingLoadingRebateIds + rebateId,
                    rebatesStateById =
                        p1.rebatesStateById
                            .toMutableMap()
                            .apply { put(rebateId, RebateState.Clipped) },
                )
            }
        }
}
