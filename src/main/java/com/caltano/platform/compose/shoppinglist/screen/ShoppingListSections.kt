package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.framework.mvi.BaseMviModel
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.shoppinglist.itemslist.DefaultShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewState

@Composable
internal fun ShoppingListSections(
  itemsViewState: ShoppingListItemsViewState,
  itemsViewModel: ShoppingListItemsViewModel,
  state: InContentAlertViewState?,
) {
  // The sections read the child view models of the default implementation directly.
  val viewModel = itemsViewModel as DefaultShoppingListItemsViewModel
  // These casts throw ClassCastException unless the child models are BaseMviModel instances.
  val activeListViewModel = (viewModel.shoppingListViewModel as BaseMviModel)
  // Seeded with the model's current viewState so the first frame shows real state before the flow
  // emits.
  val activeListViewState =
    activeListViewModel.viewStateFlow.collectAsState(activeListViewModel.viewState)
  val completedListViewModel = (viewModel.completedListViewModel as BaseMviModel)
  val completedListViewState =
    completedListViewModel.viewStateFlow.collectAsState(completedListViewModel.viewState)

  // Reading both values here recomposes the list whenever the active or completed model emits.
  LazyColumn {
    shoppingListSections(
      inContentAlertViewState = state,
      viewState = itemsViewState,
      activeListViewState = activeListViewState.value,
      completedListViewState = completedListViewState.value,
    )
  }
}
