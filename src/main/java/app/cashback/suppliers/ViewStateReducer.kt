/*
 * Index 0 removes the captured string's entry from the adsViewed map of an AdsModelState, undoing
 * SearchQueryReducer's index 0. Any other index sets the product cards of a
 * CouponDetailsModelState.
 */
package app.cashback.suppliers

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState

public class ViewStateReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Removing a key that is not present leaves an equal map, so repeating the call
                // changes nothing.
                return (p1 as AdsModelState).copy(
                    adsViewed = p1.adsViewed - (captured as String),
                )
            }
            else -> {
                // Any index other than 0 copies the product cards from the captured product
                // component view state.
                return (p1 as CouponDetailsModelState).copy(
                    vProductCardViewStates = (captured as ProductComponentViewState<*>).productComponentViewStates as List<SwiftlyVProductCardViewState>,
                )
            }
        }
    }
}
