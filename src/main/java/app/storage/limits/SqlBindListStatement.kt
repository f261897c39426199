package app.storage.limits

import androidx.sqlite.SQLiteConnection

/**
 * Runs [sql] once with every string of [args] bound in order, starting at index 1.
 */
class SqlBindListStatement(
    val sql: String,
    val args: ArrayList<String>,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val _connection = arg as SQLiteConnection
        val _stmt = _connection.prepare(sql)
        try {
            // Indexes start at 1, so a list of two strings fills placeholders 1 and 2.
            var _argIndex = 1
            for (_item: String in args) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        } finally {
            // The statement is closed even when binding or stepping throws.
            _stmt.close()
        }
        return Unit
    }
}
