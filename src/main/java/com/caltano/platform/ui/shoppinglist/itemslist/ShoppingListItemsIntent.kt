/*
 * Shopping list items intent sent when the tab is hidden or shown.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.framework.mvi.Intent

sealed class ShoppingListItemsIntent : Intent {
    data class OnTabVisibilityChange(val isHidden: Boolean) : ShoppingListItemsIntent()
}
