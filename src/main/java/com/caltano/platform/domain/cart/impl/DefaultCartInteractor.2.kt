/*
 * Keeps an in-memory shopping cart in step with a remote cart data source and publishes it through
 * flows. cartState holds the current cart, checkoutStatus holds the checkout state, and
 * errorEvents carries one-off errors; the init block starts two observers, but only when
 * e-commerce is enabled. Quantity changes take one of two paths. The direct path calls the remote
 * source at once. The batched path updates cartState immediately, records each item's quantity
 * from before the batch in pendingQuantityUpdates, and launches a timer that later runs
 * processSavedQuantityUpdates. Remote results are handed to success and error callbacks built from
 * this interactor or an item id.
 */
package com.caltano.platform.domain.cart.impl

import androidx.room.j_2
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.CartInteractor.CheckoutStatus
import com.caltano.platform.domain.cart.impl.model.ItemQuantityUpdate
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.EcomActionFailure
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultCartInteractor(
    private val appConfigurationProvider: AppConfigurationProvider,
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: DefaultCartRepository,
    private val sessionInteractor: DefaultSessionInteractor,
    private val badgeNotificationChannel: DefaultBadgeNotificationChannel,
    private val logger: DefaultSwiftlyLogger,
) : CartInteractor {

    val cartState = MutableStateFlow(ShoppingCart.EMPTY)
    val checkoutStatus = MutableStateFlow<CheckoutStatus?>(null)
    val errorEvents = MutableSharedFlow<Error>()

    /**
     * Keyed by item id. Each entry keeps the newest target quantity and the quantity from before
     * the first change in the current batch, so a failure can roll the item back to it.
     */
    private val pendingQuantityUpdates = HashMap<String, ItemQuantityUpdate>()
    /**
     * Read once at construction. The provider must be an AppConfigurationProviderImpl, because the
     * cast throws ClassCastException otherwise.
     */
    private val quantityUpdateDelayMs: Long =
        (appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.itemQuantityChangeProcessDelayInMs
    private val coroutineScope = j_2.a(coroutineDispatcher)
    private var timerJob: Job? = null

    /**
     * The flag is read only here, at construction, so with e-commerce disabled neither observer
     * coroutine is ever launched for this instance.
     */
    init {
        if (isEcommEnabled()) {
            coroutineScope.launch {
                observeCartState(badgeNotificationChannel)
            }
            coroutineScope.launch {
                observeCheckoutStatus(badgeNotificationChannel)
            }
        }
    }

    fun isEcommEnabled(): Boolean {
        return (appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled
    }

    /**
     * On success the callback from getShoppingCartSuccess runs with this interactor; the outcome
     * is returned either way.
     */
    suspend fun getShoppingCart(): Outcome<ShoppingCart, Error> {
        return repository.remoteDataSource.getShoppingCart()
            .doOnSuccess(getShoppingCartSuccess(this))
    }

    suspend fun changeShoppingCartItemQuantity(
        cartItem: ShoppingCartItem,
        action: QuantityAction
    ): Outcome<*, *> {
        // Quantities arrive as strings, and unparsable values count as 0.0. Example: selected "2"
        // with incrementBy "1" and ADD gives 3.0.
        val updatedSelected = when (action) {
            QuantityAction.ADD -> {
                (cartItem.quantity.selected.toDoubleOrNull() ?: 0.0) + (cartItem.quantity.incrementBy.toDoubleOrNull() ?: 0.0)
            }
            QuantityAction.SUBTRACT -> {
                (cartItem.quantity.selected.toDoubleOrNull() ?: 0.0) - (cartItem.quantity.incrementBy.toDoubleOrNull() ?: 0.0)
            }
        }
        val maxAllowed = cartItem.quantity.maximumAllowed.toDoubleOrNull() ?: 0.0
        // The upper bound is inclusive. With maximumAllowed "3", a result of 3.0 is sent to the
        // server as "3.0", while 4.0 returns an error without a remote call. A missing or
        // unparsable maximum becomes 0.0, so any positive result is rejected.
        val updateSelectedQuantity =
            if (updatedSelected <= maxAllowed) {
                repository.remoteDataSource.updateShoppingCartItemQuantity(
                    itemId = cartItem.id,
                    quantitySelected = updatedSelected.toString()
                ).doOnSuccess(changeShoppingCartItemQuantitySuccess(this))
            } else {
                Outcome.Error(Error.Unknown(Exception("Max quantity allowed has been reached")))
            }
        // The error callback runs both for the local max-quantity error and for a failed remote
        // update.
        return updateSelectedQuantity.doOnError(changeShoppingCartItemQuantityError(cartItem))
    }

    private suspend fun handleQuantityUpdateError(
        error: Error,
        itemId: String,
        quantityUpdate: ItemQuantityUpdate
    ) {
        // Rolls the item back to the quantity recorded before its batch began. If the batched
        // change had dropped the item, no entry matches its id and the list is emitted unchanged.
        val oldUiState = cartState.value
        val newItems =
            removeOrReplaceCartItemQuantity(
                itemId = itemId,
                items = oldUiState.items,
                selectedQuantity = quantityUpdate.oldQuantity,
                remove = false,
            )
        cartState.emit(
            oldUiState.copy(
                items = newItems
            )
        )
        emitAndLogQuantityChangeError(error, quantityUpdate.productId)
    }

    internal suspend fun emitAndLogQuantityChangeError(
        error: Error,
        productId: String
    ) {
        // errorEvents has no replay, so an error emitted while nothing collects is not kept for
        // later collectors.
        errorEvents.emit(error)
        logger.logEvent(
            EcomActionFailure(
                action = "Quantity Change",
                reason = error.parseErrorForAnalytics(),
                productId = productId
            )
        )
    }

    // Drops the matching item when remove is set, otherwise replaces its selected quantity.
    private fun removeOrReplaceCartItemQuantity(
        itemId: String,
        items: List<ShoppingCartItem>,
        selectedQuantity: String,
        remove: Boolean
    ) = items.mapNotNull { item ->
        if (item.id == itemId) {
            if (remove) {
                null
            } else {
                item.copy(
                    quantity = item.quantity.copy(selected = selectedQuantity)
                )
            }
        } else {
            item
        }
    }.toCollection(ArrayList())

    suspend fun batchChangeCartItemQuantityWithTimer(
        cartItem: ShoppingCartItem,
        action: QuantityAction
    ) {
        val quantity = cartItem.quantity
        val productId = cartItem.productId
        val itemId = cartItem.id
        val selectedQuantity = quantity.selected.toDoubleOrNull() ?: 0.0
        val incrementBy = quantity.incrementBy.toDoubleOrNull() ?: 0.0
        val maxAllowed = quantity.maximumAllowed.toDoubleOrNull() ?: 0.0
        val minAllowed = quantity.minimumAllowed.toDoubleOrNull() ?: 0.0

        val updatedQuantity = when (action) {
            QuantityAction.ADD -> selectedQuantity + incrementBy
            QuantityAction.SUBTRACT -> selectedQuantity - incrementBy
        }

        // Above the maximum, the tap is refused before anything is recorded, so neither
        // pendingQuantityUpdates nor cartState changes.
        if (updatedQuantity > maxAllowed) {
            val exception = Exception("Max quantity allowed has been reached")
            emitAndLogQuantityChangeError(
                Error.Unknown(exception), productId
            )
            return
        }
        // Going below minimumAllowed drops the item from the shown list instead of showing the
        // smaller quantity. Example: selected "1", incrementBy "1", minimumAllowed "1" and
        // SUBTRACT give 0.0 < 1.0, so the item is removed.
        val remove = updatedQuantity < minAllowed

        val updatedQuantityString = updatedQuantity.toString()
        // Only the first tap of a batch records oldQuantity. Example: selected "2" with ADD stores
        // old "2" and new "3.0"; the next ADD on the item, now showing "3", stores new "4.0" but
        // keeps old "2".
        val oldQuantity = pendingQuantityUpdates[itemId]?.oldQuantity
            ?: selectedQuantity.toString().removeSuffix(".0")
        pendingQuantityUpdates[itemId] =
            ItemQuantityUpdate(updatedQuantityString, oldQuantity, productId)

        val oldUiState = cartState.value
        // removeSuffix turns "3.0" into "3" for display, while the pending update keeps "3.0".
        val newItems =
            removeOrReplaceCartItemQuantity(
                itemId = itemId,
                items = oldUiState.items,
                selectedQuantity = updatedQuantity.toString().removeSuffix(".0"),
                remove = remove
            )
        cartState.emit(oldUiState.copy(items = newItems))

        if (pendingQuantityUpdates.isNotEmpty()) {
            // Each tap launches startQuantityUpdateTimer in a new coroutine, with
            // processSavedQuantityUpdates as its callback; this method returns without waiting for
            // it.
            coroutineScope.launch {
                startQuantityUpdateTimer { processSavedQuantityUpdates() }
            }
        }
    }

    suspend fun addShoppingCartItem(cartId: String, addItemId: String): Outcome<*, *> {
        return repository.remoteDataSource
            .addShoppingCartItem(cartId = cartId, addItemId = addItemId)
            .doOnSuccess(addShoppingCartItemSuccess(this))
            .doOnError(addShoppingCartItemError(addItemId))
    }

    /**
     * Only cartId goes to the remote call; deleteItemId is passed only to the error callback.
     */
    suspend fun deleteShoppingCartItem(cartId: String, deleteItemId: String?): Outcome<*, *> {
        return repository.remoteDataSource
            .deleteShoppingCartItem(cartId = cartId)
            .doOnSuccess(deleteShoppingCartItemSuccess(this))
            .doOnError(deleteShoppingCartItemError(deleteItemId))
    }

    suspend fun deleteShoppingCartItems(): Outcome<*, *> {
        return repository.remoteDataSource
            .deleteShoppingCartItems()
            .doOnSuccess(deleteShoppingCartItemsSuccess(this))
    }

    /**
     * The complete status is emitted before the cart is cleared. The outcome of
     * deleteShoppingCartItems is not checked, so a failed clear still leaves the status as
     * CheckoutComplete.
     */
    suspend fun markCheckoutCompleted() {
        checkoutStatus.emit(CheckoutStatus.CheckoutComplete)
        deleteShoppingCartItems()
    }
}
