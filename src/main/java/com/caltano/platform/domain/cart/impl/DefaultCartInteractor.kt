package com.caltano.platform.domain.cart.impl

import ui.cart.ClearCartAction
import com.caltano.platform.domain.cart.impl.model.ItemQuantityUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds quantity edits per item and sends them only after quantityUpdateDelayMs passes with no
 * newer edit.
 */
class DefaultCartInteractor(
    private val cartRepository: DefaultCartRepository,
    private val quantityUpdateDelayMs: Long,
) : CartInteractor {

    private var timerJob: Job? = null
    override val updatedItems: MutableMap<String, ItemQuantityUpdate> = mutableMapOf()

    override fun updateQuantity(coroutineScope: CoroutineScope, scopeProvider: () -> Unit, itemId: String, newQuantity: String, oldQuantity: String) {
        // Keyed by item id, so a later edit replaces the pending entry for that item.
        updatedItems[itemId] = ItemQuantityUpdate(productId = itemId, newQuantity = newQuantity, oldQuantity = oldQuantity)

        startQuantityUpdateTimer(
            coroutineScope = coroutineScope, scopeProvider = scopeProvider
        )

        onQuantityUpdated(newQuantity)
    }

    // Restarts the timer; the action runs once the delay has passed without a new update.
    private fun startQuantityUpdateTimer(coroutineScope: CoroutineScope, scopeProvider: () -> Unit) {
        coroutineScope.launch {
            timerJob?.cancel()
            // After the cancel above, this check is always true, so every update starts a fresh
            // delay.
            if (timerJob?.isActive != true) {
                timerJob = startDelay(
                    quantityUpdateDelayMs,
                    ClearCartAction(cartInteractor = this@DefaultCartInteractor, scopeProvider = scopeProvider)
                )
            }
        }
    }

    private fun CoroutineScope.startDelay(delayMs: Long, action: ClearCartAction): Job = launch {
        delay(delayMs)
        action.invoke()
    }

    /**
     * Launches one request per pending item, then clears the map at once; edits made afterwards
     * form the next batch.
     */
    val processSavedQuantityUpdates: (CoroutineScope) -> Unit = { coroutineScope ->
        updatedItems.forEach { entry ->
            coroutineScope.launch {
                cartRepository.remoteDataSource.updateShoppingCartItemQuantity(
                    itemId = entry.key, newQuantity = entry.value.newQuantity
                ).doOnSuccess { cart -> handleSavedQuantitySuccess(cart) }.doOnError { error ->
                    handleSavedQuantityError(error, entry)
                }
            }
        }
        updatedItems.clear()
    }

}
