/*
 * Schema migration that adds an INTEGER column product_id to the events table, which existing rows
 * see as NULL.
 */
package transport.persistence.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class EventsProductIdMigration implements SchemaManager.Migration {
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase == null) {
            sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
        } else {
            // Non-null databases are routed through SQLiteInstrumentation.execSQL; repeating the
            // ALTER on a table that has the column fails.
            SQLiteInstrumentation.execSQL(sQLiteDatabase, "ALTER TABLE events ADD COLUMN product_id INTEGER");
        }
    }
}
