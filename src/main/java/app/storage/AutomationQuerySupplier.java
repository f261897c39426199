/*
 * Binds a DAO and an SQLite connection so that a one-argument callback can pass them, along with
 * an ArrayMap, to the DAO's static helper a.
 */
package app.storage;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import com.urbanairship.automation.storage.AutomationDao_Impl;

import kotlin.jvm.functions.Function1;

public final class AutomationQuerySupplier implements Function1 {
    public final AutomationDao_Impl dao;
    public final SQLiteConnection connection;

    public AutomationQuerySupplier(AutomationDao_Impl automationDao_Impl, SQLiteConnection sQLiteConnection) {
        this.dao = automationDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an ArrayMap; anything else throws ClassCastException before the DAO
        // is reached.
        return AutomationDao_Impl.a(this.dao, this.connection, (ArrayMap) obj);
    }
}
