/*
 * Kind 0 stores a shopper account on the coupons list model state and derives whether a store is
 * selected. Any other kind adds one to period_count for the work spec with the given id and
 * returns Unit. Input and value must match the kind, or the cast throws.
 */
package app.coupons

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class ShopperAccountUpdater(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // An account with null attributes, or with attributes lacking a selected store, also
            // yields false; a non-null selectedStore yields true.
            0 -> {
                // A null account is allowed and leaves hasStoreSelected false.
                val shopperAccount = value as ShopperAccount?
                return (input as CouponsListModelState).copy(
                    shopperAccount = shopperAccount,
                    hasStoreSelected = shopperAccount?.attributes?.selectedStore != null,
                )
            }
            else -> {
                // Increments the period count of the work spec with this id
                val workSpecId = value as String
                val connection = input as SQLiteConnection
                // The increment is computed inside the one SQL statement, and an id with no
                // matching row changes nothing.
                val statement = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
