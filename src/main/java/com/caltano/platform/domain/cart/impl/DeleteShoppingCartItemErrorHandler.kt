/*
 * Logs a failed swipe-to-delete as an EcomActionFailure event through the interactor's logger.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.EcomActionFailure

internal class DeleteShoppingCartItemErrorHandler(
    private val interactor: DefaultCartInteractor,
    private val itemId: String,
) {
    /**
     * The itemId bound at construction is sent as the event's productId, whereas the quantity
     * handler sends the item's productId field.
     */
    suspend operator fun invoke(error: Error) {
        val errorReason = error.parseErrorForAnalytics()
        interactor.logger.logEvent(
            EcomActionFailure(
                actionAttempt = "Swipe to Delete",
                errorMessage = errorReason,
                productId = itemId,
            ),
        )
    }
}
