/*
 * Logs a failed cart-item quantity change as an EcomActionFailure event through the interactor's
 * logger, labelled "Quantity Change" and carrying the item's productId.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.EcomActionFailure

internal class ChangeShoppingCartItemQuantityErrorHandler(
    private val interactor: DefaultCartInteractor,
    private val item: ShoppingCartItem,
) {
    /**
     * Takes only the error, because the item is fixed at construction, so each instance reports
     * failures for one item.
     */
    suspend operator fun invoke(error: Error) {
        val productId = item.productId
        val errorReason = error.parseErrorForAnalytics()
        interactor.logger.logEvent(
            EcomActionFailure(
                actionAttempt = "Quantity Change",
                errorMessage = errorReason,
                productId = productId,
            ),
        )
    }
}
