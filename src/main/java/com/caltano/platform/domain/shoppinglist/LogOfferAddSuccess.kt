package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.framework.log.OfferAddToListSuccess

private suspend fun DefaultShoppingListInteractor.logOfferAddSuccess(
    offerAttributes: OfferAttributes,
    title: String?,
    listName: String?,
) {
    // A null title or list name is sent as an empty string, so the event never holds null.
    appLogger.logEvent(
        event = OfferAddToListSuccess(
            flyerId = title.orEmpty(),
            flyerPage = listName.orEmpty(),
            itemId = offerAttributes.offerId,
        ),
    )
}
