/*
 * Returns a copy of a model state with one field replaced by the captured value. Selector 0 sets a
 * products state's hProductCardViewStates, and any other selector sets a map state's
 * searchCoordinates. The captured value and the input must match the selector, or a cast throws.
 */
package app.viewstate2

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal class ViewStateUpdater(private val captured: Any?, private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> {
            // Only the raw ProductComponentViewState type is checked at runtime, because the card
            // type argument is erased.
            val captures = captured as ProductComponentViewState<SwiftlyHProductCardViewState>
            val state = it as ViewAllProductsModelState
            state.copy(hProductCardViewStates = captures.productComponentViewStates)
        }
        else -> {
            val captures = captured as SwiftlyLatLong
            val state = it as StoreLocatorMapViewModelState
            state.copy(searchCoordinates = captures)
        }
    }
}
