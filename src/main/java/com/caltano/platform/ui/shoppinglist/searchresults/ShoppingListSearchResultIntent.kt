/*
 * Keeps edits to the query apart from submitting it as a search; both carry the whole query
 * string.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.framework.mvi.Intent

internal sealed class ShoppingListSearchResultIntent : Intent {
    data class OnSearchQueryChanged(val searchQuery: String) : ShoppingListSearchResultIntent()
    data class OnSearch(val searchQuery: String) : ShoppingListSearchResultIntent()
}
