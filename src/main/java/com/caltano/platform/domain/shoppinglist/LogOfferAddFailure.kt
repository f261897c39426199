package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.framework.log.OfferAddToListFailure

private suspend fun DefaultShoppingListInteractor.logOfferAddFailure(
    duplicateEntry: DatabaseError.DuplicateEntry,
    offerAttributes: OfferAttributes,
    title: String?,
    listName: String?,
) {
    // Same fields as the success event; nulls become empty strings and the offer ID goes in
    // productId.
    appLogger.logEvent(
        event = OfferAddToListFailure(
            flyerId = title.orEmpty(),
            flyerPage = listName.orEmpty(),
            itemId = offerAttributes.offerId,
        ),
    )
}
