/*
 * Implements a one-argument function whose behaviour is picked by kind, with target captured at
 * construction. Kind 0 treats target as CouponsListArguments and copies its fields onto the
 * CouponsListModelState passed in. Every other kind treats target as a work spec id and reads that
 * row's state from the SQLiteConnection passed in. Both branches cast their inputs and throw if
 * the types differ.
 */
package app.coupons

import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkTypeConverters
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class ArgumentsReducer(target: Any?, kind: Int) : (Any?) -> Any? {
    val kind: Int = kind
    val target: Any? = target

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val arguments = target as CouponsListArguments
                val state = p1 as CouponsListModelState
                val headlineTitle = arguments.headlineTitle
                val dataFetchMode = arguments.dataFetchMode
                val dataDisplayMode = arguments.dataDisplayMode
                val emptyStateConfig = arguments.emptyStateConfig
                // This value and categoryId both come from the same ByState check, so for any
                // other fetch mode both are written as null, which clears any earlier value in the
                // state.
                val orderingId = (dataFetchMode as? CouponsListDataFetchMode.ByState)?.orderingId
                val byState = arguments.dataFetchMode as? CouponsListDataFetchMode.ByState
                // toMap on the screen attribute list keeps the last value when a key repeats; no
                // other field of the incoming state changes.
                state.copy(
                    dataFetchMode = dataFetchMode,
                    dataDisplayMode = dataDisplayMode,
                    emptyStateConfig = emptyStateConfig,
                    customHeadlineTitle = headlineTitle,
                    categoryId = byState?.categoryId,
                    selectedOrderingId = orderingId,
                    screenAttributes = arguments.screenAttributes.list.toMap(),
                    shouldRefreshOnActive = arguments.shouldRefreshOnActive,
                    allCouponsShareStrategy = arguments.allCouponsShareStrategy,
                )
            }
            else -> {
                val id = target as String
                val connection = p1 as SQLiteConnection
                // Only the first row is read. No row, or a NULL state column, gives null;
                // otherwise the stored int is mapped to a WorkInfo.State. use closes the statement
                // even if a read throws.
                connection.prepare("SELECT state FROM workspec WHERE id=?").use { statement ->
                    statement.bindText(1, id)
                    var workState: WorkInfo.State? = null
                    if (statement.step()) {
                        val value =
                            if (statement.isNull(0)) {
                                null
                            } else {
                                statement.getLong(0).toInt()
                            }
                        if (value != null) {
                            workState = WorkTypeConverters.intToState(value)
                        }
                    }
                    workState
                }
            }
        }
    }
}
