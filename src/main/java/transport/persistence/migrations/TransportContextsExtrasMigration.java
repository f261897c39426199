/*
 * Migrates transport_contexts so a context is keyed by backend name, priority and extras: it adds
 * an extras BLOB column, builds a unique index over the three columns, then drops the old
 * two-column index.
 */
package transport.persistence.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class TransportContextsExtrasMigration implements SchemaManager.Migration {
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase sQLiteDatabase) {
        // Any non-null database goes through the instrumented call.
        if (sQLiteDatabase == null) {
            sQLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        }
        if (sQLiteDatabase == null) {
            // Must follow the column add, since the index names extras; migrated rows hold NULL
            // extras, which SQLite treats as distinct in a unique index.
            sQLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        }
        if (sQLiteDatabase == null) {
            // Dropped last, once the replacement index exists; without IF EXISTS this fails if the
            // index is absent.
            sQLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
        } else {
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "DROP INDEX contexts_backend_priority");
        }
    }
}
