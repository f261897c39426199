/*
 * Maps an argument to a result by kind. Kind 1 reads a SQLiteConnection into a list of preference
 * ids, and every other kind only requires a String argument and returns Unit.
 */
package app.samples

import androidx.sqlite.SQLiteConnection
import java.util.ArrayList

class PreferenceIdQuery(val kind: Int) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-String argument; otherwise the
                // value is unused.
                arg as String
                return Unit
            }
            1 -> {
                // Reads every preference id from the preferences table.
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT _id FROM preferences")
                val list: ArrayList<String>
                // The finally block closes the statement even when step or getText throws. An
                // empty table yields an empty list.
                try {
                    list = ArrayList()
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                } finally {
                    statement.close()
                }
                return list
            }
            else -> {
                arg as String
                return Unit
            }
        }
    }
}
