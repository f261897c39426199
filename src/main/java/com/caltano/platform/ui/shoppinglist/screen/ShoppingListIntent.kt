/*
 * Shopping list screen taps. Deleting all items takes a click followed by a confirm or a cancel;
 * the rest are single taps, such as retry, scan, search and the settings menu toggle.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.framework.mvi.Intent

sealed class ShoppingListIntent : Intent {
    data object OnDeleteAllItemsCanceled : ShoppingListIntent()

    data object OnDeleteAllItemsClicked : ShoppingListIntent()

    data object OnDeleteAllItemsConfirmed : ShoppingListIntent()

    data object OnMarkAllAsActiveClicked : ShoppingListIntent()

    data object OnRetryClicked : ShoppingListIntent()

    data object OnScanClicked : ShoppingListIntent()

    data object OnSearchBarClicked : ShoppingListIntent()

    data object OnSettingsDropdownMenuVisibilityToggle : ShoppingListIntent()
}
