/*
 * Carries the write-in item id that a search result screen is opened with.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.framework.mvi.Arguments

internal data class ShoppingListSearchResultArguments(
    val writeInItemId: String
) : Arguments
