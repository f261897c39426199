/*
 * Builds and manages the SQLite database behind the interceptor, which holds one `transactions`
 * table of captured HTTP exchanges, on top of Room's RoomDatabase base class. createOpenHelper
 * wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate the version 7
 * schema, then passes that callback to the configured SupportSQLiteOpenHelper factory. Each
 * execSQL statement goes through SupportSQLiteDatabase.execSQL, or through
 * SQLiteInstrumentation.execSQL when the handle is an android SQLiteDatabase. The invalidation
 * tracker observes only `transactions`. clearAllTables empties that table inside a transaction,
 * then checkpoints and vacuums, and the DAO is built once, lazily, and shared.
 */
package io.requestly.android.okhttp.internal.data.room

import android.database.sqlite.SQLiteDatabase
import androidx.annotation.NonNull
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.driver.SupportSQLiteConnection
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Instrumented
class RQInterceptorDatabase_Impl : RQInterceptorDatabase() {
  /**
   * Holds the single DAO instance. It is built on the first transactionDao() call and reused
   * afterwards, and Kotlin's default synchronized lazy gives concurrent first callers the same
   * object.
   */
  private val _httpTransactionDao: Lazy<HttpTransactionDao_Impl> = lazy {
    HttpTransactionDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(7) is the schema version. The first trailing string must equal the hash that
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the stored hash
    // against these strings on open to detect a schema mismatch.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The cast to Any lets the type test compile across unrelated types. The result is
        // computed once and reused by all three statements below.
        val isSqliteDatabase = (db as Any) is SQLiteDatabase
        if (!isSqliteDatabase) {
          // Only id and the two is…Encoded flags are NOT NULL. IF NOT EXISTS makes repeat calls
          // leave an existing table and its rows untouched.
          db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestDate` INTEGER, `responseDate` INTEGER, `tookMs` INTEGER, `protocol` TEXT, `method` TEXT, `url` TEXT, `host` TEXT, `path` TEXT, `scheme` TEXT, `responseTlsVersion` TEXT, `responseCipherSuite` TEXT, `requestPayloadSize` INTEGER, `requestContentType` TEXT, `requestHeaders` TEXT, `requestHeadersSize` INTEGER, `requestBody` TEXT, `isRequestBodyEncoded` INTEGER NOT NULL, `responseCode` INTEGER, `responseMessage` TEXT, `error` TEXT, `responsePayloadSize` INTEGER, `responseContentType` TEXT, `responseHeaders` TEXT, `responseHeadersSize` INTEGER, `responseBody` TEXT, `isResponseBodyEncoded` INTEGER NOT NULL, `responseImageData` BLOB)")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestDate` INTEGER, `responseDate` INTEGER, `tookMs` INTEGER, `protocol` TEXT, `method` TEXT, `url` TEXT, `host` TEXT, `path` TEXT, `scheme` TEXT, `responseTlsVersion` TEXT, `responseCipherSuite` TEXT, `requestPayloadSize` INTEGER, `requestContentType` TEXT, `requestHeaders` TEXT, `requestHeadersSize` INTEGER, `requestBody` TEXT, `isRequestBodyEncoded` INTEGER NOT NULL, `responseCode` INTEGER, `responseMessage` TEXT, `error` TEXT, `responsePayloadSize` INTEGER, `responseContentType` TEXT, `responseHeaders` TEXT, `responseHeadersSize` INTEGER, `responseBody` TEXT, `isResponseBodyEncoded` INTEGER NOT NULL, `responseImageData` BLOB)")
        }
        if (!isSqliteDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase,  "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        if (!isSqliteDatabase) {
          // The fixed id 42 with INSERT OR REPLACE keeps room_master_table at one row, so
          // rerunning creation overwrites the hash instead of adding a duplicate.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06206e81e7bf710768f4c87bb057f28')")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase,  "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06206e81e7bf710768f4c87bb057f28')")
        }
      }

      // Only `transactions` is dropped here, and room_master_table is kept. Registered callbacks
      // then get onDestructiveMigration with the same handle.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `transactions`")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "DROP TABLE IF EXISTS `transactions`")
        }
        // mCallbacks may be null when no callbacks were registered, so each dispatch loop is
        // guarded.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the invalidation tracker is initialised and before onOpen
        // callbacks run, so both see the opened handle.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before any migration runs. The table-creation SQL here defines
        // no FTS tables.
        dropFtsSyncTriggers(SupportSQLiteConnection(db))
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected description of `transactions`, reads the real one with TableInfo.read
      // and compares the two. On a mismatch it returns an invalid result whose message prints
      // both, so the difference is visible in the failure.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 28 matches the column count. The arguments of each Column are name,
        // declared type, notNull, primary-key position (1 only for id, 0 elsewhere) and default
        // value (none).
        val _columnsTransactions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsTransactions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestDate", TableInfo.Column("requestDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseDate", TableInfo.Column("responseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("tookMs", TableInfo.Column("tookMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("protocol", TableInfo.Column("protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("method", TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("host", TableInfo.Column("host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("path", TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("scheme", TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseTlsVersion", TableInfo.Column("responseTlsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseCipherSuite", TableInfo.Column("responseCipherSuite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestPayloadSize", TableInfo.Column("requestPayloadSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestContentType", TableInfo.Column("requestContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestHeaders", TableInfo.Column("requestHeaders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestHeadersSize", TableInfo.Column("requestHeadersSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("requestBody", TableInfo.Column("requestBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("isRequestBodyEncoded", TableInfo.Column("isRequestBodyEncoded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseCode", TableInfo.Column("responseCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseMessage", TableInfo.Column("responseMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("error", TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responsePayloadSize", TableInfo.Column("responsePayloadSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseContentType", TableInfo.Column("responseContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseHeaders", TableInfo.Column("responseHeaders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseHeadersSize", TableInfo.Column("responseHeadersSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseBody", TableInfo.Column("responseBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("isResponseBodyEncoded", TableInfo.Column("isResponseBodyEncoded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("responseImageData", TableInfo.Column("responseImageData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The entity declares no foreign keys or indices, so the expected sets are empty.
        val _foreignKeysTransactions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTransactions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: TableInfo = TableInfo.read(db, "transactions")
        // The comparison covers names, types, nullability and primary-key positions, so changing
        // any column in the creation SQL without changing this map makes validation fail.
        if (!_infoTransactions.equals(_existingTransactions)) {
          return RoomOpenHelper.ValidationResult(false, "transactions(io.requestly.android.okhttp.internal.data.entity.HttpTransaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f06206e81e7bf710768f4c87bb057f28", "ce215f0eb6f5fefcc4c8fc682cb0a688")
    // The helper configuration carries only the context, the database name and the Room callback
    // built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The `!!` throws a NullPointerException if the DatabaseConfiguration carries no open-helper
    // factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables and no views. Table-change
    // notifications therefore come only from `transactions`.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions")
  }

  override fun clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      if ((_db as Any) !is SQLiteDatabase) {
        // All rows are deleted inside the transaction. The table and the room_master_table row
        // stay, so the schema remains valid.
        _db.execSQL("DELETE FROM `transactions`")
      } else {
        SQLiteInstrumentation.execSQL(_db as (SQLiteDatabase), "DELETE FROM `transactions`")
      }
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs in finally so the transaction is always closed, even if the DELETE
      // throws. Without setTransactionSuccessful, the delete is rolled back.
      super.endTransaction()
      // The checkpoint query returns a cursor that must be closed immediately. Running it after
      // endTransaction lets the FULL checkpoint copy the WAL contents back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. If the caller holds an outer transaction,
      // inTransaction() stays true and the compaction is skipped.
      if (!_db.inTransaction()) {
        if ((_db as Any) !is SQLiteDatabase) {
          _db.execSQL("VACUUM")
        } else {
          SQLiteInstrumentation.execSQL(_db as (SQLiteDatabase), "VACUUM")
        }
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // HttpTransactionDao_Impl needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(HttpTransactionDao_Impl::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so an empty set is returned.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(@NonNull autoMigrationSpecs: Map<Class<Any?>, Any?>): List<Migration> {
    // Arrays.asList with no arguments yields a fixed-size empty list, meaning no auto-migrations
    // exist. Version changes rely on other migrations or on a destructive rebuild.
    val _autoMigrations: MutableList<Migration> = Arrays.asList<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, so every caller shares one instance tied to this database.
   */
  override fun transactionDao(): HttpTransactionDao_Impl = _httpTransactionDao.value
}
