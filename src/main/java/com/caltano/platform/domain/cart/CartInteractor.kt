package com.caltano.platform.domain.cart

import com.caltano.platform.domain.cart.impl.model.ItemQuantityUpdate
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The shopping cart as the screens see it: its state, its checkout status and the changes they
 * make to it.
 */
interface CartInteractor {

    /**
     * Where a checkout stands once the cart has been handed over.
     */
    sealed interface CheckoutStatus {
        data object CheckoutComplete : CheckoutStatus
        data object CheckoutFailed : CheckoutStatus
    }

    val cartState: StateFlow<ShoppingCart>

    val checkoutStatus: StateFlow<CheckoutStatus?>

    /** Quantity edits not yet sent, by item id. */
    val updatedItems: MutableMap<String, ItemQuantityUpdate>

    fun isEcommEnabled(): Boolean

    suspend fun getShoppingCart(): Outcome<ShoppingCart, Error>

    suspend fun changeShoppingCartItemQuantity(cartItem: ShoppingCartItem, action: QuantityAction): Outcome<*, *>

    suspend fun batchChangeCartItemQuantityWithTimer(cartItem: ShoppingCartItem, action: QuantityAction)

    suspend fun deleteShoppingCartItem(cartId: String, deleteItemId: String?): Outcome<*, *>

    suspend fun deleteShoppingCartItems(): Outcome<*, *>

    suspend fun setCheckoutFailed()

    /** Sends the quantity edits still waiting in the batch. */
    suspend fun sendBatchItemQuantityRequests()

    fun updateQuantity(coroutineScope: CoroutineScope, scopeProvider: () -> Unit, itemId: String, newQuantity: String, oldQuantity: String)
}
