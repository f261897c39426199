/*
 * Kind 0 sets the coupons view state from first and the rebates view state from second on the list
 * model state. Any other kind inserts second as a WorkName through the dao held in first and
 * returns Unit.
 */
package app.coupons

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState

class ViewStateUpdater(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val couponsListViewState = first as CouponsListViewState
                // A null rebates view state is accepted and stored as null, while first must be
                // non-null or the cast throws.
                val rebatesListViewState = second as RebatesListViewState?
                return (input as CouponsAndRebatesListModelState).copy(
                    couponsListViewState = couponsListViewState,
                    rebatesListViewState = rebatesListViewState,
                )
            }
            else -> {
                val dao = first as WorkNameDao_Impl
                val workName = second as WorkName
                // The cast still requires input to be a SQLiteConnection and throws before the
                // insert if it is not.
                val connection = input as SQLiteConnection
                // The insert runs through the dao's own database, not the connection passed in.
                dao.insert(workName)
                return Unit
            }
        }
    }
}
