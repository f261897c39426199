package app.shoppinglist.actions2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.screen.TopBarShoppingListSearch
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState

internal class `SearchListScreenContent` (
  private val `$viewModel`: AndroidShoppingListSearchScreenViewModel,
) : Function4<ColumnScope, ShoppingListSearchScreenViewState, Composer?, Int, Unit> {
  public override fun invoke(
    `$this$SwiftlyListScreen`: ColumnScope,
    viewState: ShoppingListSearchScreenViewState,
    `$composer`: Composer?,
    p2: Int,
  ): Unit {
    val content: @Composable () -> Unit = {
      TopBarShoppingListSearch(viewState)
      AndroidUsersCurrentStoreView(`$viewModel`.usersCurrentStoreViewModel)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer?, Int) -> Unit)(`$composer`, 1)
  }
}
