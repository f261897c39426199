/*
 * Builds an OfferAttributes payload from the offer item's fields and adds it to the offers list
 * through the interactor. A success toast with a title and subtitle is shown from the doOnSuccess
 * callback, so whether it appears depends on the result the interactor reports.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal suspend fun DefaultShoppingListViewModel.addOfferToList(offer: ShoppingListItem.Offer) {
    // The arguments are positional, so their order must match the OfferAttributes constructor's
    // parameter order.
    val payload = OfferAttributes(
        offer.offerId,
        offer.title,
        offer.brand,
        offer.imageUrl,
        offer.subtitle,
        offer.regularPrice,
        offer.offerDescription,
        offer.description,
        offer.validRange,
        offer.productIds,
    )
    shoppingListInteractor.add(ShoppingListId.OFFERS, payload, null, null)
        .doOnSuccess {
            // The title is also used as the toast id, and the cast throws ClassCastException if
            // the provider is not an AndroidSwiftlyStringProvider.
            val title = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.added_to_list)
            val subtitle = viewModelDependencies.stringProvider
                .string(Strings.shopping_list_offer_added_message)
            showToastAlert(
                ToastAlertViewState.Success(
                    id = title,
                    titleSemanticText = SemanticText.Raw(title),
                    subtitleSemanticText = SemanticText.Raw(subtitle)
                )
            )
        }
}
