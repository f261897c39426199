/*
 * Runs one of three jobs chosen by kind, casting value and input to the types that job needs. Kind
 * 0 copies the display mode from screen arguments into the list model state. Kind 1 places a
 * layout placeable. Any other kind reads the names linked to a work spec id. A mismatched value or
 * input makes the cast throw.
 */
package app.coupons

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListModelState

class ScreenArgumentsPlacer(private val value: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val arguments = value as CouponsAndRebatesListArguments
                return (input as CouponsAndRebatesListModelState).copy(dataDisplayMode = arguments.dataDisplayMode)
            }
            1 -> {
                val placeable = value as Placeable
                // The placeable goes at the scope's origin with no offset, and the job yields Unit
                // rather than a state.
                with(input as Placeable.PlacementScope) {
                    placeable.place(0, 0)
                }
                return Unit
            }
            else -> {
                // Collects the names attached to the work spec with this id
                val workSpecId = value as String
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?")
                try {
                    statement.bindText(1, workSpecId)
                    val names = ArrayList<String>()
                    // step returns true while a row is available, so one name is added per
                    // matching row. The list is empty when no row matches.
                    while (statement.step()) {
                        names.add(statement.getText(0))
                    }
                    return names
                } finally {
                    statement.close()
                }
            }
        }
    }
}
