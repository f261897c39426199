/*
 * Picks one of five small bodies by kind and runs it against the captured value. Kind 0 runs a
 * captured no-argument function. Kind 1 fires the map-click action of a store-locator view state
 * held in a MutableState. Kind 3 sends OnBackPressed to the search view model. Kind 2 and any
 * other kind return a copy of the input model state with one field replaced by the captured value.
 */
package androidx.room

import androidx.compose.runtime.MutableState

import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedModelState
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonViewState

/** Shared function object; [kind] selects which body runs against [captured]. */
class DealsAndCouponFunction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // input is ignored, and the result is whatever the captured function returns.
            0 -> (captured as Function0<*>).invoke()
            1 -> {
                val view = captured as MutableState<*>
                (view.value as StoreLocatorMapViewState).onMapClickedAction()
                Unit
            }
            2 -> {
                // copy builds a new DealsHomeRestrictedModelState, so the input state keeps its
                // old commonViewState.
                val subViewState = captured as CommonViewState
                (input as DealsHomeRestrictedModelState).copy(commonViewState = subViewState)
            }
            3 -> {
                (captured as DefaultSearchScreenViewModel).onIntent(CommonIntent.OnBackPressed)
                Unit
            }
            else -> {
                // Generic key and value types are erased at runtime, so a wrongly typed map only
                // fails later, when its entries are read.
                @Suppress("UNCHECKED_CAST")
                val subViewState = captured as Map<String, Long>
                (input as FlyerCouponModelState).copy(couponsStateById = subViewState)
            }
        }
    }
}
