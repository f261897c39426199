/*
 * Carries two constructor arguments whose meaning depends on type. Type 0 labels a media web view
 * for accessibility. Type 1 runs a parameterized SQL statement on the connection passed in. Any
 * other code writes echoed text into a copy of a tool settings state.
 */
package app.adapters2

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.routinglinktool.TordaTecToolModelState
import com.urbanairship.android.layout.info.MediaInfo
import com.urbanairship.android.layout.model.MediaModel
import com.urbanairship.android.layout.widget.TouchAwareWebView

// [type] selects which of the bundled callbacks runs on [arg] and [secondArg].
class MultiActionLambda(
    val type: Int,
    val arg: Any,
    val secondArg: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val webView = arg as TouchAwareWebView
                val model = secondArg as MediaModel
                val description = p1 as String
                webView.setContentDescription(description)
                val info = model.a as MediaInfo
                // A null flag and a false flag both pass this test, so only an explicit true skips
                // the accessibility change.
                if (info.b.c != true) {
                    webView.setImportantForAccessibility(1)
                }
                return Unit
            }
            1 -> {
                val sql = arg as String
                val values = secondArg as Set<*>
                val connection = p1 as SQLiteConnection
                // The statement is closed in finally, so it is released even if binding or step
                // throws.
                val statement = connection.prepare(sql)
                try {
                    // SQLite bind indexes start at 1.
                    var index = 1
                    // Values bind in the set's iteration order. For example, a set iterating x
                    // then y binds x to 1 and y to 2. Each element must be a String, or the cast
                    // throws.
                    for (item in values) {
                        statement.bindText(index, item as String)
                        index++
                    }
                    // A single step is taken and no result rows are read, so this branch always
                    // returns Unit.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                val state = arg as TordaTecToolModelState
                val echo = secondArg as String
                // The incoming state is only type-checked. The copy is built from the state held
                // in arg, so the contents of p1 are ignored.
                p1 as TordaTecToolModelState
                return state.copy(tordaTecSettingsState = state.tordaTecSettingsState.copy(fileContent = echo))
            }
        }
    }
}
