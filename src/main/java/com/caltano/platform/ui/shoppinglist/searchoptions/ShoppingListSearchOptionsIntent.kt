/*
 * Declares the two user actions the search options screen handles, each carrying the query text
 * that was typed or chosen.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import com.caltano.platform.framework.mvi.Intent

internal sealed class ShoppingListSearchOptionsIntent : Intent {
    data class OnSearchQueryChanged(val searchQuery: String) : ShoppingListSearchOptionsIntent()
    data class OnSelectSearchFor(val searchQuery: String) : ShoppingListSearchOptionsIntent()
}
