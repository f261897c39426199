package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

public class StatementBinder(
  private val `value`: String,
  private val secondValue: String,
) : Function1<Any?, Any?> {
  /**
   * p1 must be an SqlPreparedStatement; value fills parameter 0 and secondValue fills parameter 1.
   */
  public override fun invoke(p1: Any?): Any? {
    val statement = p1 as SqlPreparedStatement
    statement.bindString(0, `value`)
    statement.bindString(1, secondValue)
    return kotlin.Unit
  }
}
