/*
 * For kind 0, marks checkout as completed and copies the order id from a CheckoutCompleted intent
 * given as payload. For any other kind, replaces the store details list of expanded departments
 * with the payload.
 */
package app.state.reducers

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

class CartCheckoutAndStoreDetailsReducer(val payload: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as com.caltano.platform.feature.cart.presentation.cart.CartCheckoutViewModelState
        it.copy(checkoutCompleted = true, orderId = (payload as com.caltano.platform.feature.cart.presentation.cart.CartCheckoutIntent.CheckoutCompleted).orderId) }
        else -> { val it = arg as com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2
        // The cast to List<String> is unchecked, so a wrong element type only fails when an
        // element is read.
        it.copy(expandedDepartments = payload as kotlin.collections.List<String>) }
    }
}
