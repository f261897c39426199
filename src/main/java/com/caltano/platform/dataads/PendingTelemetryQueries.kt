/*
 * Keeps telemetry rows in the SQLite table pendingTelemetry and moves them between the states
 * CHECKED_IN, CHECKED_OUT and COMPLETED for batched upload. The fetch query returns up to 15
 * CHECKED_IN rows of one event that are not in an exclusion list. The mark methods change state by
 * impression id and event name, and a check-in also raises retryCount. Cleanup methods check stuck
 * rows back in and delete rows past the retry limit or older than a cutoff. Every write notifies
 * listeners of pendingTelemetry, so live Query objects from the count and fetch methods run again.
 * The payload map is encoded through the adapter on insert and decoded on read.
 */
package com.caltano.platform.dataads

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class PendingTelemetryQueries(driver: AndroidSqliteDriver, pendingTelemetryAdapter: PendingTelemetry.Adapter) :
  TransacterImpl(driver) {
  /**
   * Its payloadAdapter encodes the payload map in addTelemetry and decodes the stored string in
   * fetchTelemetriesForCheckout.
   */
  val telemetryAdapter: PendingTelemetry.Adapter = pendingTelemetryAdapter

  private companion object {
    // A row is given up after this many failed uploads.
    const val MAX_RETRY_ATTEMPTS = 3L
  }

  /**
   * Inserts one row; state and retryCount are not in the column list, so a new row gets whatever
   * the table declares for them.
   */
  public fun addTelemetry(
    impressionId: String,
    timeStamp: Long,
    tenantId: String,
    appInstallId: String,
    userId: String,
    eventName: String,
    payload: LinkedHashMap<String, String>,
  ) {
    // A fixed identifier lets the driver cache this prepared statement, since its SQL never
    // changes; the calls with variable-length IN lists pass null instead.
    driver.execute(
      identifier = -557340836,
      sql =
        """
        |INSERT INTO pendingTelemetry(
        |    impressionId,
        |    timeStamp,
        |    tenantId,
        |    appInstallId,
        |    userId,
        |    eventName,
        |    payload
        |) VALUES (?,?,?,?,?,?,?)
        """.trimMargin(),
      parameters = 7,
      binders = {
        bindString(0, impressionId)
        bindLong(1, timeStamp)
        bindString(2, tenantId)
        bindString(3, appInstallId)
        bindString(4, userId)
        bindString(5, eventName)
        bindString(6, telemetryAdapter.payloadAdapter.encode(payload))
      },
    )
    // Tells every listener on pendingTelemetry, such as a live fetch or count query, to run again.
    notifyQueries(-557340836) { emit ->
      emit("pendingTelemetry")
    }
  }

  /**
   * Sets state = 'CHECKED_OUT' on the given impressions of this event, so that no other fetch
   * hands them out while their upload runs.
   */
  public fun markTelemetriesCheckedOut(impressionIds: Collection<String>, eventName: String) {
    updateState("CHECKED_OUT", "", impressionIds, eventName)
  }

  /**
   * Puts the given impressions of this event back to CHECKED_IN after a failed upload, counting
   * the attempt in retryCount.
   */
  public fun markTelemetriesCheckedIn(impressionIds: Collection<String>, eventName: String) {
    // extraSet is pasted right after "state = ?", so it has to start with a comma.
    updateState("CHECKED_IN", ", retryCount = retryCount + 1", impressionIds, eventName)
  }

  /**
   * Rows stay in the table as COMPLETED; fetch and count only look at CHECKED_IN, so these rows
   * drop out of both.
   */
  public fun updateStateCompleted(impressionIds: Collection<String>, eventName: String) {
    updateState("COMPLETED", "", impressionIds, eventName)
  }

  /**
   * Builds the SQL from the fixed strings its callers pass and one placeholder per id. With two
   * ids and the check-in extra, it reads "SET state = ?, retryCount = retryCount + 1 WHERE
   * impressionId IN (?,?) AND eventName = ?". It binds state at 0, the ids at 1 and 2, and
   * eventName at 3.
   */
  private fun updateState(
    state: String,
    extraSet: String,
    impressionIds: Collection<String>,
    eventName: String,
  ) {
    // No identifier, because the SQL text changes with the number of ids and so cannot share one
    // cached statement.
    driver.execute(
      identifier = null,
      sql = "UPDATE pendingTelemetry SET state = ?$extraSet WHERE impressionId IN " +
        "${createArguments(impressionIds.size)} AND eventName = ?",
      parameters = impressionIds.size + 2,
      binders = {
        bindString(0, state)
        impressionIds.forEachIndexed { index, impressionId -> bindString(index + 1, impressionId) }
        bindString(impressionIds.size + 1, eventName)
      },
    )
    notifyQueries(-557340836) { emit -> emit("pendingTelemetry") }
  }

  /**
   * Deletes the given impressions of this event once the service has taken them.
   */
  public fun deleteTelemetries(impressionIds: Collection<String>, eventName: String) {
    // Ids bind from index 0 and eventName goes last: three ids give four parameters, with
    // eventName at 3.
    driver.execute(
      identifier = null,
      sql = "DELETE FROM pendingTelemetry WHERE impressionId IN " +
        "${createArguments(impressionIds.size)} AND eventName = ?",
      parameters = impressionIds.size + 1,
      binders = {
        impressionIds.forEachIndexed { index, impressionId -> bindString(index, impressionId) }
        bindString(impressionIds.size, eventName)
      },
    )
    notifyQueries(-557340836) { emit -> emit("pendingTelemetry") }
  }

  /**
   * Puts rows that an interrupted upload left CHECKED_OUT back to CHECKED_IN, counting that
   * attempt in retryCount.
   */
  public fun checkinStuckCheckedOut() {
    // Matches the CHECKED_OUT rows of every event, not of one event as the mark methods do.
    driver.execute(null, "UPDATE pendingTelemetry SET state = 'CHECKED_IN', retryCount = retryCount + 1 " +
      "WHERE state = 'CHECKED_OUT'", 0)
    notifyQueries(-557340836) { emit -> emit("pendingTelemetry") }
  }

  /**
   * Deletes the rows whose uploads failed more than [MAX_RETRY_ATTEMPTS] times.
   */
  public fun deleteExceededRetryAttempts() {
    // Strictly greater: a row at retryCount 3 stays, and it is deleted once a fourth check-in
    // raises it to 4.
    driver.execute(null, "DELETE FROM pendingTelemetry WHERE retryCount > ?", 1) {
      bindLong(0, MAX_RETRY_ATTEMPTS)
    }
    notifyQueries(-557340836) { emit -> emit("pendingTelemetry") }
  }

  /**
   * Deletes the rows stored before [timeStamp] (epoch seconds).
   */
  public fun deleteOlderThan(timeStamp: Long) {
    // The strict comparison keeps a row whose timeStamp equals the cutoff.
    driver.execute(null, "DELETE FROM pendingTelemetry WHERE timeStamp < ?", 1) {
      bindLong(0, timeStamp)
    }
    notifyQueries(-557340836) { emit -> emit("pendingTelemetry") }
  }

  /**
   * The number of CHECKED_IN rows.
   */
  public fun countCheckedInTelemetries(): Query<Long> = Query(2067477046, arrayOf("pendingTelemetry"),
      driver, "PendingTelemetry.sq", "countCheckedInTelemetries",
      "SELECT COUNT(*)\nFROM pendingTelemetry\nWHERE state = 'CHECKED_IN'") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Maps columns by position, in the SELECT order from impressionId to payload; each !! throws if
   * that column is NULL.
   */
  public fun <T : Any> fetchTelemetriesForCheckout(
    exclusionIds: Collection<String>,
    eventName: String,
    mapper: (
      impressionId: String,
      timeStamp: Long,
      tenantId: String,
      appInstallId: String,
      userId: String,
      eventName: String,
      payload: LinkedHashMap<String, String>,
    ) -> T,
  ): Query<T> = FetchTelemetriesForCheckoutQuery(exclusionIds, eventName) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      telemetryAdapter.payloadAdapter.decode(cursor.getString(6)!!),
    )
  }

  /**
   * A hand-written Query, so the SQL can be rebuilt on every run with as many NOT IN placeholders
   * as there are exclusion ids.
   */
  private inner class FetchTelemetriesForCheckoutQuery<out T : Any>(
    val exclusionIds: Collection<String>,
    val eventName: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // Bound to the LIMIT placeholder
    val limit: Long = 15L

    /**
     * Subscribes to the table that every write method notifies, so any insert, state change or
     * delete makes this query emit again.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("pendingTelemetry", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("pendingTelemetry", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // With no exclusion ids this is "()", and NOT IN () excludes nothing.
      val idsPlaceholders: String = createArguments(exclusionIds.size)
      // With two exclusion ids, the ids bind at 0 and 1, eventName at 2 and the limit of 15 at 3,
      // for four parameters.
      return driver.executeQuery(
        identifier = null,
        sql =
          """
          |SELECT impressionId,
          |       timeStamp,
          |       tenantId,
          |       appInstallId,
          |       userId,
          |       eventName,
          |       payload FROM pendingTelemetry
          |WHERE state = 'CHECKED_IN' AND impressionId NOT IN $idsPlaceholders AND eventName = ?
          |LIMIT ?
          """.trimMargin(),
        mapper = mapper,
        parameters = exclusionIds.size.plus(2),
        binders = {
          exclusionIds.forEachIndexed { index, impressionId ->
            bindString(index, impressionId)
          }
          bindString(exclusionIds.size, eventName)
          bindLong(exclusionIds.size.plus(1), limit)
        },
      )
    }

    /**
     * Names the query after its PendingTelemetry.sq entry when the object is printed.
     */
    override fun toString(): String = "PendingTelemetry.sq:fetchTelemetriesForCheckout"
  }
}
