/*
 * Logs a successful add of a product to the named list.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.framework.log.ProductAddToListSuccess

private suspend fun DefaultShoppingListInteractor.logProductAddSuccess(
    productAttributes: ProductAttributes,
    listName: String,
) {
    // Unlike the offer events, the list name here cannot be null.
    logger.logEvent(
        event = ProductAddToListSuccess(productAttributes.productId, listName),
    )
}
