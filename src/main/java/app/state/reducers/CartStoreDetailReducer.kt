/*
 * Sets the cart state's store detail to the captured store; a null store clears it.
 */
package app.state.reducers

import com.caltano.platform.domain.store.model.StoreDetailV2

class CartStoreDetailReducer(val store: StoreDetailV2?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        (arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState).copy(storeDetail = store)
}
