/*
 * Events sent out of the search options screen when a row is tapped, each carrying the query text
 * current at that tap.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class ShoppingListSearchOptionsExternalEvents : ExternalEvent {
    public data class DidAddWriteInItem(public val writeInText: String) :
        ShoppingListSearchOptionsExternalEvents()

    public data class DidSelectSearchFor(public val searchQuery: String) :
        ShoppingListSearchOptionsExternalEvents()
}
