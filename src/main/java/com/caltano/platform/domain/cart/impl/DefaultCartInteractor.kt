/*
 * Keeps the shopping cart in cartState and calls the remote data source through the repository,
 * handing each success or failure to a small handler object that receives this interactor.
 * Quantity edits take two paths: changeShoppingCartItemQuantity sends one request at once, while
 * batchChangeCartItemQuantityWithTimer and updateQuantity save edits in pendingQuantityUpdates,
 * update the UI first and restart a shared timer, so a burst of edits ends in one flush. Failed
 * edits roll the item back to its saved old quantity and are sent on errorEvents and to the
 * logger. Checkout results are published on checkoutStatus.
 */
package com.caltano.platform.domain.cart.impl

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
import ui.cart.ClearCartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DefaultCartInteractor(
    internal val appConfigurationProvider: AppConfigurationProvider,
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: DefaultCartRepository,
    internal val sessionInteractor: DefaultSessionInteractor,
    internal val badgeNotificationChannel: DefaultBadgeNotificationChannel,
    internal val logger: DefaultSwiftlyLogger,
) : CartInteractor {

    override val cartState = MutableStateFlow(ShoppingCart.EMPTY)
    /**
     * Pending edits keyed by cart item id; each entry keeps the quantity from before the first
     * unsent edit, so a failure can restore it.
     */
    internal val pendingQuantityUpdates = HashMap<String, ItemQuantityUpdate>()
    override val checkoutStatus = MutableStateFlow<CheckoutStatus?>(null)
    /**
     * Created with no replay, so only collectors active at emit time see an error.
     */
    val errorEvents = MutableSharedFlow<Error>()

    /**
     * Read once at construction; the cast throws ClassCastException if the provider is any other
     * implementation.
     */
    private val quantityUpdateDelayMs: Long =
        (appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.itemQuantityChangeProcessDelayInMs.toLong()
    internal val coroutineScope = CoroutineScope(coroutineDispatcher)
    /**
     * The single shared debounce job; every call to startQuantityUpdateTimer replaces it.
     */
    @JvmField internal var timerJob: Job? = null

    /**
     * Observers start only if e-commerce is enabled when the interactor is built; a later change
     * does not start them.
     */
    init {
        if (isEcommEnabled()) {
            coroutineScope.launch {
                CartBadgeObserver(this@DefaultCartInteractor)()
            }
            coroutineScope.launch {
                AuthStateObserver(this@DefaultCartInteractor)()
            }
        }
    }

    override fun isEcommEnabled(): Boolean {
        return (appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled()
    }

    override suspend fun getShoppingCart(): Outcome<ShoppingCart, Error> {
        return repository.remoteDataSource.getShoppingCart()
            .doOnSuccess { GetShoppingCartCartHandler(this)(it) }
    }

    override suspend fun changeShoppingCartItemQuantity(
        cartItem: ShoppingCartItem,
        action: QuantityAction
    ): Outcome<*, *> {
        // Unparseable quantity strings count as 0.0; for example selected "2", incrementBy "1" and
        // ADD give 3.0.
        val updatedSelected = when (action) {
            QuantityAction.ADD -> {
                (cartItem.quantity.selected.toDoubleOrNull() ?: 0.0) + (cartItem.quantity.incrementBy.toDoubleOrNull() ?: 0.0)
            }
            QuantityAction.SUBTRACT -> {
                (cartItem.quantity.selected.toDoubleOrNull() ?: 0.0) - (cartItem.quantity.incrementBy.toDoubleOrNull() ?: 0.0)
            }
        }
        val maxAllowed = cartItem.quantity.maximumAllowed.toDoubleOrNull() ?: 0.0
        // With maximumAllowed "3", 3.0 passes and is sent as "3.0"; 4.0 fails locally with no
        // network call.
        val updateSelectedQuantity =
            if (updatedSelected <= maxAllowed) {
                repository.remoteDataSource.updateShoppingCartItemQuantity(
                    itemId = cartItem.id,
                    quantity = updatedSelected.toString()
                ).doOnSuccess { ChangeQuantityEmitter(this)(it) }
            } else {
                Outcome.Error(Error.Unknown(Exception("Max quantity allowed has been reached")))
            }
        // The error handler sees both remote failures and the local max-quantity error.
        return updateSelectedQuantity.doOnError { ChangeShoppingCartItemQuantityErrorHandler(this, cartItem)(it) }
    }

    internal suspend fun handleQuantityUpdateError(
        error: Error,
        itemId: String,
        quantityUpdate: ItemQuantityUpdate
    ) {
        // Rolls the item back to the quantity saved before its batch; an item the batch already
        // removed from the list is not found and stays out.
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
        errorEvents.emit(error)
        logger.logEvent(
            EcomActionFailure(
                actionAttempt = "Quantity Change",
                errorMessage = error.parseErrorForAnalytics(),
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

    override suspend fun batchChangeCartItemQuantityWithTimer(
        cartItem: ShoppingCartItem,
        action: QuantityAction
    ) {
        val quantity = cartItem.quantity
        val productId = cartItem.productId
        val itemId = cartItem.id
        // Missing or unparseable fields count as 0.0, so a blank maximumAllowed rejects any
        // positive result.
        val selectedQuantity = quantity.selected.toDoubleOrNull() ?: 0.0
        val incrementBy = quantity.incrementBy.toDoubleOrNull() ?: 0.0
        val maxAllowed = quantity.maximumAllowed.toDoubleOrNull() ?: 0.0
        val minAllowed = quantity.minimumAllowed.toDoubleOrNull() ?: 0.0

        val updatedQuantity = when (action) {
            QuantityAction.ADD -> selectedQuantity + incrementBy
            QuantityAction.SUBTRACT -> selectedQuantity - incrementBy
        }

        // Over the limit nothing is stored or shown; the error is only emitted and logged.
        if (updatedQuantity > maxAllowed) {
            val exception = Exception("Max quantity allowed has been reached")
            emitAndLogQuantityChangeError(
                Error.Unknown(exception), productId
            )
            return
        }
        // For example selected "1", incrementBy "1", minimumAllowed "1" and SUBTRACT give 0.0 <
        // 1.0, so the item leaves the UI list while "0.0" is queued.
        val remove = updatedQuantity < minAllowed

        val updatedQuantityString = updatedQuantity.toString()
        // The first edit in a batch saves the pre-batch quantity (2.0 becomes "2"); later edits
        // keep it, so a rollback returns to where the batch started.
        val oldQuantity = pendingQuantityUpdates[itemId]?.oldQuantity
            ?: selectedQuantity.toString().removeSuffix(".0")
        pendingQuantityUpdates[itemId] =
            ItemQuantityUpdate(updatedQuantityString, oldQuantity, productId)

        val oldUiState = cartState.value
        val newItems =
            removeOrReplaceCartItemQuantity(
                itemId = itemId,
                items = oldUiState.items,
                selectedQuantity = updatedQuantity.toString().removeSuffix(".0"),
                remove = remove
            )
        // The UI shows the new quantity before any request is sent.
        cartState.emit(oldUiState.copy(items = newItems))

        if (pendingQuantityUpdates.isNotEmpty()) {
            // Each edit restarts the timer, so after a quick series of taps the flush runs only
            // once, after the last tap.
            coroutineScope.launch {
                startQuantityUpdateTimer(this) { BatchChangeFlushAction(this@DefaultCartInteractor)() }
            }
        }
    }

    suspend fun addShoppingCartItem(cartId: String, addItemId: String): Outcome<*, *> {
        return repository.remoteDataSource
            .addShoppingCartItem(productId = addItemId, quantity = "1")
            .doOnSuccess { AddShoppingCartItemEmitter(this)(it) }
            .doOnError { AddShoppingCartItemErrorLogger(this, addItemId)(it) }
    }

    /**
     * The remote call deletes the line that deleteItemId names; the error handler gets it too.
     */
    override suspend fun deleteShoppingCartItem(cartId: String, deleteItemId: String?): Outcome<*, *> {
        return repository.remoteDataSource
            .deleteShoppingCartItem(itemId = deleteItemId.orEmpty())
            .doOnSuccess { DeleteShoppingCartItemCartHandler(this)(it) }
            .doOnError { DeleteShoppingCartItemErrorHandler(this, deleteItemId.orEmpty())(it) }
    }

    override suspend fun deleteShoppingCartItems(): Outcome<*, *> {
        return repository.remoteDataSource
            .deleteShoppingCartItems()
            .doOnSuccess { DeleteShoppingCartItemsCartHandler(this)(it) }
    }

    /**
     * Status is emitted before the cart is cleared, and the delete outcome is not returned to the
     * caller.
     */
    suspend fun markCheckoutCompleted() {
        checkoutStatus.emit(CheckoutStatus.CheckoutComplete)
        deleteShoppingCartItems()
    }
    override suspend fun setCheckoutFailed() {
        checkoutStatus.emit(CheckoutStatus.CheckoutFailed)
    }

    override suspend fun sendBatchItemQuantityRequests() {
        BatchChangeFlushAction(this)()
    }

    /**
     * Returns the live map, not a copy; changes made through it alter the pending batch.
     */
    override val updatedItems: MutableMap<String, ItemQuantityUpdate> get() = pendingQuantityUpdates

    override fun updateQuantity(coroutineScope: CoroutineScope, scopeProvider: () -> Unit, itemId: String, newQuantity: String, oldQuantity: String) {
        // The product id comes from the current cart state and falls back to itemId when the item
        // is not in it.
        pendingQuantityUpdates[itemId] = ItemQuantityUpdate(productId = cartState.value.items.firstOrNull { it.id == itemId }?.productId ?: itemId, newQuantity = newQuantity, oldQuantity = oldQuantity)

        startQuantityUpdateTimer(
            coroutineScope = coroutineScope, scopeProvider = scopeProvider
        )
    }

    // Restarts the timer; the action runs once the delay has passed without a new update.
    private fun startQuantityUpdateTimer(coroutineScope: CoroutineScope, scopeProvider: () -> Unit) {
        coroutineScope.launch {
            timerJob?.cancel()
            // The cancel just before makes isActive false here, so a new job replaces the old one
            // on every call.
            if (timerJob?.isActive != true) {
                timerJob = startDelay(
                    quantityUpdateDelayMs,
                    ClearCartAction(this@DefaultCartInteractor, scopeProvider)
                )
            }
        }
    }

    /**
     * Runs in the caller's scope; cancelling the returned job during the delay skips the action.
     */
    private fun CoroutineScope.startDelay(delayMs: Long, action: ClearCartAction): Job = launch {
        delay(delayMs)
        action.invoke()
    }

    /**
     * Sends one saved quantity edit. [BatchChangeFlushAction] launches one per pending item, then
     * clears the map at once; edits made afterwards form the next batch.
     */
    internal suspend fun processSavedQuantityUpdates(entry: Map.Entry<String, ItemQuantityUpdate>) {
        // Sends the stored new quantity string as is; the success handler gets the updated cart
        // and the error handler gets this entry.
        repository.remoteDataSource.updateShoppingCartItemQuantity(
            itemId = entry.key, quantity = entry.value.newQuantity
        ).doOnSuccess { cart -> ProcessSavedQuantityUpdatesCartHandler(this@DefaultCartInteractor)(cart) }.doOnError { error ->
            ProcessSavedQuantityUpdatesErrorHandler(this@DefaultCartInteractor, entry)(error)
        }
    }
}
