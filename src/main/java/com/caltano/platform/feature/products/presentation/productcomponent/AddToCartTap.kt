package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ProductAddToCartAttempt

/**
 * Handles the event when the add to cart button is tapped: logs the attempt and adds
 * the product to the shopping cart, handling a failed request with [addToCartFailure].
 *
 * @param product represents a [Product] object containing its properties, relative to
 * the product associated to it.
 */
internal suspend fun DefaultProductComponentViewModel.addToCartTap(product: Product, shoppingCartId: String) {
    // Logged before the request, so an attempt is recorded even when adding fails; a failure then
    // goes to addToCartFailure. A null landing page id is sent as an empty string.
    viewModelDependencies.logger.logEvent(
        ProductAddToCartAttempt(
            productId = product.id,
            briveTecPageId = modelState.briveTecPageId.orEmpty(),
        )
    )
    (cartInteractor as DefaultCartInteractor).addShoppingCartItem(shoppingCartId, product.id)
        .doOnError { error ->
            addToCartFailure(product, error as Error)
        }
}
