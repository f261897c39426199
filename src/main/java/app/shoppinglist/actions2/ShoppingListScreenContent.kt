package app.shoppinglist.actions2

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.screen.ShoppingListScreen
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState

internal class `ShoppingListScreenContent` (
  private val `$viewModel`: AndroidShoppingListViewModel,
) : Function4<ColumnScopeInstance, ShoppingListViewState, Composer?, Int, Unit> {
  public override fun invoke(
    `$this$SwiftlyScreen`: ColumnScopeInstance,
    viewState: ShoppingListViewState,
    `$composer`: Composer?,
    p2: Int,
  ): Unit {
    // Only bits 4 to 6 of p2 are passed on, so 0x7F becomes 0x70. Every other bit of p2 is
    // dropped.
    ShoppingListScreen(p2 and 0x70, `$composer`, `$viewModel`.shoppingListViewModel, viewState)
  }
}
