/*
 * Carries the write-in item id and the starting search query into the search screen.
 */
package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.framework.mvi.Arguments

data class ShoppingListSearchScreenArguments(
    val writeInItemId: String,
    val searchQuery: String,
) : Arguments
