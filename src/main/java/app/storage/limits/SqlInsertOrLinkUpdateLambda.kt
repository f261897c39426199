package app.storage.limits

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

/**
 * Two lambdas sharing one class, selected by [kind]:
 * 0 runs the captured SQL with each string of the captured collection bound in order,
 * any other value stores the given string as the first field of the captured OneLink.
 */
class SqlInsertOrLinkUpdateLambda(
    val kind: Int,
    val captured: Any,
    val extra: Any,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val sql = captured as String
                val args = extra as Collection<*>
                val _connection = arg as SQLiteConnection
                val _stmt = _connection.prepare(sql)
                try {
                    // SQLite bind indexes start at 1. Element i of args fills placeholder i+1, so
                    // three strings bind 1, 2 and 3.
                    var _argIndex = 1
                    for (_item: Any? in args) {
                        // Every element must be a String. A null or another type throws before
                        // step, and finally still closes the statement.
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    // A single step runs the statement, and any rows it returns are not read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val currentState = captured as MutableState<TordaTecSettingsState>
                val linkType = extra as LinkType.OneLink
                // The base is the captured OneLink, so other fields changed in state since then
                // are overwritten.
                currentState.value = currentState.value.copy(
                    linkType = linkType.copy(appShortName = arg as String)
                )
                return Unit
            }
        }
    }
}
