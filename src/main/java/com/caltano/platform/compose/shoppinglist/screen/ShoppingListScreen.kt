/*
 * Draws the shopping list screen as a column: the search bar, the user's current store view,
 * optional tabs, and, once data has loaded, the item sections. Item data comes from products and
 * offers view models held by the default view model. Each one's state is collected separately, so
 * either list recomposes on its own emissions.
 */
package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewState
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState

/**
 * Shows a products section, and an offers section only when tabs exist; a section is skipped while
 * its state still equals DEFAULT. Both sections share the screen's alert view state.
 */
@Composable
internal fun ShoppingListItems(
    viewModel: ShoppingListViewModel,
    viewState: ShoppingListViewState,
) {
    // Requires the DefaultShoppingListViewModel implementation. Once the cast succeeds, viewModel
    // is smart-cast, so the next line reaches the offers view model without a second cast.
    val productsViewModel = (viewModel as DefaultShoppingListViewModel).shoppingListProductsViewModel
    val offersViewModel = viewModel.shoppingListOffersViewModel
    // The current viewState is the initial value, so the first composition draws the latest state
    // before the flow emits.
    val productsViewState = productsViewModel.viewStateFlow.collectAsState(productsViewModel.viewState)
    val offersViewState = offersViewModel.viewStateFlow.collectAsState(offersViewModel.viewState)

    if (productsViewState.value != ShoppingListItemsViewState.DEFAULT) {
        ShoppingListSections(
            itemsViewState = productsViewState.value,
            itemsViewModel = productsViewModel,
            state = viewState.alertViewState,
        )
    }
    if (viewState.tabsViewState != null) {
        if (offersViewState.value != ShoppingListItemsViewState.DEFAULT) {
            ShoppingListSections(
                itemsViewState = offersViewState.value,
                itemsViewModel = offersViewModel,
                state = viewState.alertViewState,
            )
        }
    }
}

@Composable
fun ShoppingListScreen(
    shoppingListViewModel: ShoppingListViewModel,
    viewState: ShoppingListViewState,
) {
    // Read here because composition locals can't be read inside the onClick lambda.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // indication = null leaves background taps without a ripple, and remember keeps the same
    // interaction source across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }, // We need this to accomplish the closing the keyboard effect
            ),
    ) {
        SwiftlySearchBar(viewState.searchBarViewState)
        AndroidUsersCurrentStoreView((shoppingListViewModel as DefaultShoppingListViewModel).usersCurrentStoreViewModel)
        viewState.tabsViewState?.let {
            SwiftlyTabs(it)
        }
        // Item sections appear only in the Loaded or Initialized states; otherwise only the search
        // bar, store view and tabs are shown.
        if (viewState.commonViewState.dataLoadState == LoadState.Loaded ||
            viewState.commonViewState.dataLoadState == LoadState.Initialized
        ) {
            ShoppingListItems(viewModel = shoppingListViewModel, viewState = viewState)
        }
    }
}
