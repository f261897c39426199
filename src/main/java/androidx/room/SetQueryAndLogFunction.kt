/*
 * Picks one of four bodies by kind, with no captured value. Kind 0 collects each row's first
 * column from a SQLite statement into a set of Ints. Kind 1 rebuilds a LazyListState from a
 * two-number list. Kind 2 logs a card tap, and any other kind forwards a string to ignoreTap.
 */
package androidx.room

import androidx.compose.foundation.lazy.LazyListState
import androidx.sqlite.SQLiteStatement

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.util.logger

/** Shared function object; [kind] selects which body runs. */
class SetQueryAndLogFunction(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val statement = input as SQLiteStatement
                buildSet {
                    // step advances one row per call and returns false after the last row.
                    // Duplicate values collapse in the set, and toInt keeps only the low 32 bits
                    // of each Long.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            1 -> {
                val position = input as List<*>
                // Element 0 is the first visible item index and element 1 is its scroll offset, so
                // [4, 120] restores item 4 scrolled by 120 pixels.
                LazyListState((position[0] as Number).toInt(), (position[1] as Number).toInt())
            }
            2 -> {
                logger.d { "SwiftlyVProductCard 'Visibility' card tapped" }
                Unit
            }
            else -> SwiftlyRowViewState.WithToggle.ignoreTap(input as String)
        }
    }
}
