/*
 * Interprets arg according to kind. Kind 0 treats arg as a tapped offer and records it in the
 * shopping list state. Any other kind uses arg as a cashback data source to convert a
 * WalletDisplay into balance details.
 */
package app.shoppinglist.actions

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.WalletDisplay
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

public class OfferSelectReducer(@JvmField public val arg: Any, @JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = when (kind) {
    0 -> run {
        val offer: ShoppingListItem.Offer = arg as ShoppingListItem.Offer
        val state: ShoppingListModelState = input as ShoppingListModelState
        // Only tappedOfferItem changes; ShoppingListOrWalletReducer kind 0 sets it back to null.
        state.copy(tappedOfferItem = offer)
      }


    else -> run {
        (arg as DefaultCashbackRemoteDataSource).toCashbackBalanceDetails(
            input as WalletDisplay)
      }
}
}
