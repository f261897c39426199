/*
 * Declares the two events the shopping-list search screen can emit: a product click, which carries
 * that product's id, and going to the store locator.
 */
package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ShoppingListSearchScreenExternalEvent : ExternalEvent {
    data class DidClickProduct(val productId: String) : ShoppingListSearchScreenExternalEvent()
    data object DidGoToStoreLocator : ShoppingListSearchScreenExternalEvent()
}
