/*
 * Turns a failed add-to-cart attempt into an EcomActionFailure analytics event, tagged with the
 * product id fixed at construction.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.EcomActionFailure

// Logs add-to-cart failures for analytics.
internal class AddShoppingCartItemErrorLogger(
    private val interactor: DefaultCartInteractor,
    private val productId: String,
) {
    /**
     * The error is reduced to its analytics text, and every event from this logger reports the
     * same action name.
     */
    suspend operator fun invoke(swiftlyError: Error) {
        interactor.logger.logEvent(
            event =
                EcomActionFailure(
                    actionAttempt = "Add To Cart",
                    errorMessage = swiftlyError.parseErrorForAnalytics(),
                    productId = productId,
                ),
        )
    }
}
