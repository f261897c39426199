package sqlite2

import androidx.sqlite.SQLiteConnection

/**
 * Executes a given SQL statement.
 *
 * @property sql The SQL statement to be executed.
 * @property bindArgs List of text arguments to be bound to the statement in order.
 * @constructor Initializes a StatementExecutor with the specified SQL statement and binding arguments.
 */
internal class StatementExecutor(private val sql: String, private val bindArgs: List<String>) :
    Function1<SQLiteConnection, Unit> {

    /**
     * Applies the SQL statement to the given SQLiteConnection.
     *
     * @param t The SQLiteConnection to apply the statement to.
     */
    override fun invoke(t: SQLiteConnection) {
        t.prepare(sql)
            .apply {
                try {
                    // SQLite bind positions start at 1, so list index 0 fills the first
                    // placeholder: args [a, b] bind to 1 and 2.
                    bindArgs.forEachIndexed { index, bindArg ->
                        bindText(index + 1, bindArg)
                    }

                    step()
                } finally {
                    // Closes the statement even when binding or stepping throws; the exception
                    // still reaches the caller.
                    close()
                }
            }
    }
}
