/*
 * Returns an item's title when kind is 0. For any other kind it returns a Boolean that is true
 * only if some workspec row has a state other than 2, 3 or 5.
 */
package app.shoppinglist.actions

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

public class ActiveWorkExistsQuery(@JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? =
      run {
    when (kind) {
        0 -> {
          (input as ShoppingListItem).title
      }


        else -> {
          // Checks whether any work spec has a state other than 2, 3 and 5.
          val _stmt: SQLiteStatement = (input as SQLiteConnection).prepare("SELECT COUNT(*) > 0 FROM workspec WHERE "+
                "state NOT IN (2, 3, 5) LIMIT 1")
          try {
            val _result: Boolean
            // COUNT(*) > 0 yields exactly one row even when the table is empty. The false fallback
            // only applies if step() finds no row.
            if (_stmt.step()) {
              // The comparison comes back as an integer, 1 or 0, and is turned into a Boolean.
              _result = _stmt.getLong(0).toInt() != 0
            } else {
              _result = false
            }
            _result
          } finally {
            _stmt.close()
          }
          }
      }

  }
}
