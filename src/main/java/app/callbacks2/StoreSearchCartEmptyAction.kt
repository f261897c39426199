/*
 * Produces a copy of the store search screen state that shows the current-location button only
 * while the captured cart has no items.
 */
package app.callbacks2

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState

class StoreSearchCartEmptyAction(val cart: ShoppingCart) : (FulfillmentStoreSearchScreenModelState) -> FulfillmentStoreSearchScreenModelState {
    override fun invoke(state: FulfillmentStoreSearchScreenModelState) = state.copy(
        showCurrentLocationButton = cart.items.isEmpty(),
    )
}
