package app.shoppinglist.actions2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.shoppinglist.screen.TopBarShoppingListSearch
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState

internal class `SearchListScreenContent` (
  private val `$viewModel`: AndroidShoppingListSearchScreenViewModel,
) {
  // Composable itself: the Compose compiler fails on a class implementing the compiled form
  // (a function type with Composer and flags parameters) that calls composables.
  @Composable
  operator fun invoke(
    `$this$SwiftlyListScreen`: ColumnScope,
    viewState: ShoppingListSearchScreenViewState,
  ) {
    TopBarShoppingListSearch(viewState)
    AndroidUsersCurrentStoreView(`$viewModel`.usersCurrentStoreViewModel)
  }
}
