package app.products.list

import androidx.sqlite.SQLiteConnection
import com.urbanairship.meteredusage.EventsDao_Impl
import com.urbanairship.meteredusage.MeteredUsageEventEntity

/**
 * The branch split out of FlagOrInsertAction (every kind but 0): a copy of a lambda inside Airship's
 * metered usage store, whose generated DAO the Airship stand-in doesn't have. Left out of the build.
 */
class MeteredUsageInsertPiece(
  private val first: Any,
  private val second: Any,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = run {
      val dao = first as EventsDao_Impl
      val entity = second as MeteredUsageEventEntity
      // Inserts through the connection passed as p1.
      dao.b.insert(p1 as SQLiteConnection, entity)
      Unit
  }
}
