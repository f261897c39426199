/*
 * Sends a failed saved-quantity update to the interactor's handleQuantityUpdateError, along with
 * the item id (the entry key) and the pending update (the entry value) from the map entry bound at
 * construction.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.impl.model.ItemQuantityUpdate
import com.caltano.platform.framework.errors.Error

internal class ProcessSavedQuantityUpdatesErrorHandler(
    private val interactor: DefaultCartInteractor,
    private val entry: Map.Entry<String, ItemQuantityUpdate>,
) {
    suspend operator fun invoke(error: Error) {
        val itemId = entry.key
        val quantityUpdate = entry.value
        interactor.handleQuantityUpdateError(error, itemId, quantityUpdate)
    }
}
