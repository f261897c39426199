package app.cashback.suppliers

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

public class ViewStateReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).copy(
                    adsViewed = p1.adsViewed - (captured as String),
                )
            }
            else -> {
                // Any index other than 0 copies product component states from the captured view
                // state.
                return (p1 as CouponDetailsModelState).copy(
                    productComponentViewStates = (captured as ProductComponentViewState).productComponentViewStates,
                )
            }
        }
    }
}
