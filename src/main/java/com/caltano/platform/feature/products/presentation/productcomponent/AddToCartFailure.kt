package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ProductAddToCartFailure

/**
 * Handles a failed add-to-cart attempt: shows the common error toast and logs
 * a specific failure event.
 *
 * @param product represents a [Product] object containing its properties, relative to
 * the product associated to it.
 */
internal suspend fun DefaultProductComponentViewModel.addToCartFailure(
    product: Product,
    error: Error
) {
    showCommonErrorToastAlert(error)
    // Uses the same product and landing page ids as the attempt event, so a failure can be matched
    // to its attempt.
    viewModelDependencies.logger.logEvent(
        ProductAddToCartFailure(
            productId = product.id,
            briveTecPageId = modelState.briveTecPageId.orEmpty(),
        )
    )
}
