/*
 * Kind 0 clears the tapped offer on a ShoppingListModelState. Any other kind records one more
 * missing-loyalty-id event on a WalletModelState.
 */
package app.shoppinglist.actions

import com.caltano.platform.ui.loyalty.wallet.WalletModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

public class ShoppingListOrWalletReducer(@JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = when (kind) {
    0 -> run {
        val state: ShoppingListModelState = input as ShoppingListModelState
        state.copy(tappedOfferItem = null)
    }

    else -> run {
        val state: WalletModelState = input as WalletModelState
        // Increments the counter and blocks further updates in the same copy, for example counter
        // 2 becomes 3 with canUpdateNoLoyaltyIdCounter set to false.
        state.copy(noLoyaltyIdCounter = state.noLoyaltyIdCounter + 1,
            canUpdateNoLoyaltyIdCounter = false)
    }
}
}
