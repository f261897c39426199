/*
 * Shows the offer bottom sheet for the held shopping-list view model, as a function object that
 * takes a String, a composer and change flags; the String is never read.
 */
package app.shoppinglist.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.shoppinglist.bottomsheet.ShoppingListOfferBottomSheetContent
import com.caltano.platform.feature.shoppinglist.presentation.screen.AndroidShoppingListViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

internal class `OfferBottomSheetContent` (
  private val `$viewModel`: AndroidShoppingListViewModel,
) : Function3<String, Composer?, Int, Unit> {
  public override fun invoke(p1: String, composer: Composer?, p3: Int): Unit {
    val composerImpl: Composer = composer!!
    // skip the content when nothing has changed since the last composition
    if (((p3 and 0x11) != 16) || !composerImpl.skipping) {
      // Example: p3 = 16 masks to 16, so the call skips when the composer allows it; p3 = 17 masks
      // to 17, so the content is always composed.
      JavaComposeBridge.invoke({ ShoppingListOfferBottomSheetContent(`$viewModel`.shoppingListViewModel) }, composerImpl, 0)
    } else {
      composerImpl.skipToGroupEnd()
    }
  }
}
