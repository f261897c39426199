/*
 * Kind 0 replaces the view state held in the screen model state. Any other kind deletes the
 * SystemIdInfo rows for a work spec id and returns Unit.
 */
package app.coupons

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenModelState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

class ScreenViewStateUpdater(private val value: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val viewState = value as CouponsAndRebatesListViewState
                return (input as CouponsAndRebatesListScreenModelState).copy(couponsAndRebatesListViewState = viewState)
            }
            else -> {
                val workSpecId = value as String
                val connection = input as SQLiteConnection
                // Unit is returned whether or not a row matched. The finally closes the statement
                // even if bind or step throws.
                val statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?")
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
