package app.shoppinglist.actions2

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.screen.TopBarShoppingListSearch
import com.caltano.platform.feature.shoppinglist.presentation.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewState

internal class `SearchListScreenContent` (
  private val `$viewModel`: AndroidShoppingListSearchScreenViewModel,
) : Function4<ColumnScopeInstance, ShoppingListSearchScreenViewState, Composer?, Int, Unit> {
  public override fun invoke(
    `$this$SwiftlyListScreen`: ColumnScopeInstance,
    viewState: ShoppingListSearchScreenViewState,
    `$composer`: Composer?,
    p2: Int,
  ): Unit {
    // This moves the viewState change bits (bits 4 to 6) down to bits 1 to 3 for the callee's
    // first parameter. For example, p2 = 0x30 becomes 0x6.
    TopBarShoppingListSearch(viewState, `$composer`, (p2 shr 3) and 0xe)
    // 0 passes on no change information, so the callee decides for itself.
    AndroidUsersCurrentStoreView(`$viewModel`.usersCurrentStoreViewModel, `$composer`, 0)
  }
}
