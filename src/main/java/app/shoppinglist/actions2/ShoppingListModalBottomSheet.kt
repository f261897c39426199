package app.shoppinglist.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.bottomsheet.ShoppingListOfferBottomSheetContent
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The bottom sheet body of the shopping list screen, in the compiled form of a composable
 * (String) lambda: every sheet the list opens shows the tapped offer.
 */
internal class ShoppingListModalBottomSheet(
  private val viewModel: AndroidShoppingListViewModel,
) : Function3<String, Composer?, Int, Unit> {
  override fun invoke(sheetId: String, composer: Composer?, changed: Int) {
    val content: @Composable () -> Unit = {
      ShoppingListOfferBottomSheetContent(viewModel.shoppingListViewModel)
    }
    JavaComposeBridge.invoke(content, composer!!, 1)
  }
}
