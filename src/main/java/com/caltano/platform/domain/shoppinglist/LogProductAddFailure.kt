package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.framework.log.ProductAddToListFailure

private suspend fun DefaultShoppingListInteractor.logProductAddFailure(
    duplicateEntry: DatabaseError.DuplicateEntry,
    productAttributes: ProductAttributes,
    listName: String,
) {
    // Records only the product ID and list name, matching the success event's fields.
    appLogger.logEvent(
        event = ProductAddToListFailure(productAttributes.productId, briveTecPageId = listName),
    )
}
