/*
 * Picks behavior by mode. Mode 0 applies a tab visibility intent to shopping list items state, and
 * mode 1 copies backButtonEnabled from shopping list arguments into screen state. Mode 2
 * increments a work spec's run_attempt_count in SQLite, and any other mode copies the new shopper
 * account from an external event into wallet state. Each state branch returns a copy and leaves
 * its input unchanged.
 */
package reducers

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeModelState
import com.caltano.platform.ui.loyalty.wallet.WalletExternalEvent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsIntent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListArguments
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

class ShoppingListReducerOrSqlUpdateFunction(private val payload: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val intent = this.payload as ShoppingListItemsIntent.OnTabVisibilityChange
                val state = p1 as ShoppingListItemsModelState
                return state.copy(isHidden = intent.isHidden)
            }
            1 -> {
                val shoppingListArguments = this.payload as ShoppingListArguments
                val updatedState = p1 as ShoppingListModelState
                val backButtonEnabled = shoppingListArguments.backButtonEnabled
                return updatedState.copy(backButtonEnabled = backButtonEnabled)
            }
            2 -> {
                val id = this.payload as String
                val connection = p1 as SQLiteConnection
                val stmt = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?")
                try {
                    stmt.bindText(1, id)
                    stmt.step()
                    // Returns the changed-row count Room reports for this connection: 1 when a
                    // work spec has the id, 0 when none does.
                    return getTotalChangedRows(connection)
                } finally {
                    // The finally block releases the statement after the count is read, and also
                    // when step throws.
                    stmt.close()
                }
            }
            else -> {
                val event = this.payload as ExternalEvent
                val walletCompositeModelState = p1 as WalletCompositeModelState
                // Any ExternalEvent other than DidShopperAccountChange throws ClassCastException
                // here.
                val shopperAccountChange = event as WalletExternalEvent.DidShopperAccountChange
                return walletCompositeModelState.copy(shopperAccountWithAuthInfo = shopperAccountChange.shopperAccountWithAuthInfo)
            }
        }
    }
}
