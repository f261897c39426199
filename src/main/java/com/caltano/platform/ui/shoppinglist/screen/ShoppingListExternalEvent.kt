/*
 * Closed set of events the shopping list screen hands outward as ExternalEvent. Actions without
 * data are singleton objects, and the data classes carry product, item or store identifiers.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ShoppingListExternalEvent : ExternalEvent {

    data object DidClickScan : ShoppingListExternalEvent()

    data object DidGoToStoreLocator : ShoppingListExternalEvent()

    data object DidClickSearch : ShoppingListExternalEvent()

    data class DidClickProduct(val productId: String) : ShoppingListExternalEvent()

    /**
     * storeId is nullable because the view-all handler copies it straight from the model's
     * selectedStoreId.
     */
    data class DidTapViewAllProducts(
        val productIds: List<String>,
        val storeId: String?
    ) : ShoppingListExternalEvent()

    data class DidClickFindItem(
        val itemId: String,
        val title: String
    ) : ShoppingListExternalEvent()
}
