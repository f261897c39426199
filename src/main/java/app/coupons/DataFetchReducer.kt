/*
 * Dispatches on kind with two captured values. Kind 0 swaps a new id list into a ByIds fetch mode
 * and stores that mode in the state. Other kinds write a WorkInfo.State to one work spec row and
 * return the number of rows changed.
 */
package app.coupons

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class DataFetchReducer(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val dataFetchMode = first as CouponsListDataFetchMode.ByIds
                val intent = second as CouponsListIntent
                val state = p1 as CouponsListModelState
                // The fetch mode is built from first, not from the state's current mode, so
                // whatever mode the state held is replaced.
                state.copy(
                    dataFetchMode = dataFetchMode.copy(
                        (intent as CouponsListIntent.OnDataFetchModeCouponIdsChanged).couponsIds
                    )
                )
            }
            else -> {
                val workState = first as WorkInfo.State
                val id = second as String
                val connection = p1 as SQLiteConnection
                connection.prepare("UPDATE workspec SET state=? WHERE id=?").use { statement ->
                    statement.bindLong(1, WorkTypeConverters.stateToInt(workState).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    // This is read after step, so it counts this UPDATE; an id with no matching
                    // row gives 0.
                    getTotalChangedRows(connection)
                }
            }
        }
    }
}
