/*
 * Kind 0 maps a ShoppingListItem to its title. Any other kind maps a WalletModelState to a copy
 * whose commonState is reset.
 */
package app.shoppinglist.actions

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

public class ItemTitleOrWalletReducer(@JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = when (kind) {
    0 -> run {
        val item: ShoppingListItem = input as ShoppingListItem
        item.title
      }


    else -> run {
        val state: WalletModelState = input as WalletModelState
        // Replaces commonState with a freshly constructed default CommonState and keeps every
        // other wallet field as it was.
        state.copy( commonState = CommonState())
      }
}
}
