/*
 * Drains the pending quantity updates and processes each entry in its own coroutine on the
 * interactor's scope.
 */
package com.caltano.platform.domain.cart.impl

import kotlinx.coroutines.launch

// Flushes batched quantity changes after the debounce window closes.
internal class BatchChangeFlushAction(
    private val interactor: DefaultCartInteractor,
) {
    operator fun invoke() {
        // Copying before clearing gives the launched jobs a fixed batch, while new updates collect
        // for the next flush.
        val pendingUpdatesSnapshot = interactor.pendingQuantityUpdates.toMap()
        interactor.pendingQuantityUpdates.clear()
        pendingUpdatesSnapshot.forEach {
            interactor.coroutineScope.launch { interactor.processSavedQuantityUpdates(it) }
        }
    }
}
