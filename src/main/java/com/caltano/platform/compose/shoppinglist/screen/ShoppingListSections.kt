/*
 * Lays out one shopping list's items as a lazy column of up to four sections. ShoppingListSections
 * collects the state flows of the active and completed child view models into Compose state. It
 * then passes their current values, with the items view state and an optional alert, to
 * shoppingListSections, which adds one lazy item for each section present. A state emission from
 * either child recomposes the column.
 */
package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableList
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeList
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewState
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewState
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
  val activeListViewModel = viewModel.activeShoppingListViewModel
  // The view model's current view state is the initial value, so the first composition shows it
  // before the flow emits.
  val activeListViewState =
    activeListViewModel.viewStateFlow.collectAsState(activeListViewModel.viewState)
  val completedListViewModel = viewModel.completedShoppingListViewModel
  val completedListViewState =
    completedListViewModel.viewStateFlow.collectAsState(completedListViewModel.viewState)

  LazyColumn {
    shoppingListSections(
      inContentAlertViewState = state,
      viewState = itemsViewState,
      activeListViewState = activeListViewState.value,
      completedListViewState = completedListViewState.value,
    )
  }
}

/**
 * The sections of one items list, top to bottom: the in-content alert, the narrative list, then
 * the active and the completed items. A hidden list adds nothing.
 */
internal fun LazyListScope.shoppingListSections(
  inContentAlertViewState: InContentAlertViewState?,
  viewState: ShoppingListItemsViewState,
  activeListViewState: ActiveShoppingListViewState,
  completedListViewState: CompletedShoppingListViewState,
) {
  // A hidden list returns before adding any item, so even a present alert is not shown.
  if (viewState.isHidden) return
  // Each null section is skipped; for example, with no alert, a narrative list, active items and
  // no completed items, the column holds two items: narrative, then active.
  inContentAlertViewState?.let { item { InContentAlert(it) } }
  viewState.narrativeListViewState?.let { item { SwiftlyNarrativeList(it) } }
  activeListViewState.editableListViewState?.let { item { SwiftlyEditableList(state = it) } }
  completedListViewState.editableListViewState?.let { item { SwiftlyEditableList(state = it) } }
}
