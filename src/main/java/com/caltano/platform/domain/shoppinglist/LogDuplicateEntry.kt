package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.framework.log.EcomActionFailure

/**
 * Logs an add-to-list failure caused by a duplicate entry.
 *
 * @param duplicateEntry : The DuplicateEntry error returned from ShoppingListInteractor item addition.
 */
private suspend fun DefaultShoppingListInteractor.logDuplicateEntry(
    duplicateEntry: DatabaseError.DuplicateEntry,
) {
    // Fixed action labels and no dynamic context, so every duplicate entry produces an identical
    // event.
    val failureEvent = EcomActionFailure(
        actionAttempt = "Add To List",
        errorMessage = "Duplicate Entry Error",
        productId = null,
    )

    appLogger.logEvent(failureEvent)
}
