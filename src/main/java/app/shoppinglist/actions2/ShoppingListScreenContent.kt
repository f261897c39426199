/*
 * Draws the main shopping-list screen body as a function object called with a ColumnScope
 * receiver, the current view state, a composer and flags; only the view state and the composer are
 * used.
 */
package app.shoppinglist.actions2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.screen.ShoppingListScreen
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewState

internal class `ShoppingListScreenContent` (
  private val `$viewModel`: AndroidShoppingListViewModel,
) : Function4<ColumnScope, ShoppingListViewState, Composer?, Int, Unit> {
  public override fun invoke(
    `$this$SwiftlyScreen`: ColumnScope,
    viewState: ShoppingListViewState,
    composer: Composer?,
    p2: Int,
  ): Unit {
    // The closure captures this call's viewState, so each call draws the state it was given.
    val content: @Composable () -> Unit = {
      ShoppingListScreen(`$viewModel`.shoppingListViewModel, viewState)
    }
    JavaComposeBridge.invoke(content, composer!!, 1)
  }
}
