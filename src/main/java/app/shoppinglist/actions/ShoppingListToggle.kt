/*
 * Flips the settings dropdown visibility on a ShoppingListModelState, so false becomes true and
 * true becomes false, and copies every other field unchanged.
 */
package app.shoppinglist.actions

import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

public class ShoppingListToggle() : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = run {
    val state: ShoppingListModelState = input as ShoppingListModelState
    state.copy(shouldShowSettingsDropdownMenu = !state.shouldShowSettingsDropdownMenu)
  }
}
