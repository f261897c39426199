/*
 * Lists the events the search result screen sends outward: a sign-up click, an added write-in with
 * its text, or a product click by id.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ShoppingListSearchResultExternalEvent : ExternalEvent {
    data object DidClickSignUp : ShoppingListSearchResultExternalEvent()
    data class DidAddWriteInItem(val writeInText: String) : ShoppingListSearchResultExternalEvent()
    data class DidClickProduct(val productId: String) : ShoppingListSearchResultExternalEvent()
}
