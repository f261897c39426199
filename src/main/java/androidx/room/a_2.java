/*
 * Opens a SQLite connection for the stored database name through the wrapper's driver, prepares
 * it, and returns it. The manager's b flag is raised only while configureDatabase runs, so a
 * nested invoke during that call throws instead of opening another connection. The manager's a
 * flag chooses between configureDatabase and configurationConnection for the new connection.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final RoomConnectionManager a;
    public final BaseRoomConnectionManager.DriverWrapper b;
    public final String c;

    public a_2(RoomConnectionManager roomConnectionManager, BaseRoomConnectionManager.DriverWrapper driverWrapper, String databaseName) {
        this.a = roomConnectionManager;
        this.b = driverWrapper;
        this.c = databaseName;
    }

    @Override
    public final Object invoke() {
        RoomConnectionManager connectionManager = this.a;
        // Checked before opening, so a re-entrant call fails without leaving an extra connection
        // open.
        if (connectionManager.b) {
            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
        }
        SQLiteConnection connection = this.b.a.open(this.c);
        if (!connectionManager.a) {
            try {
                // Raised before configuring and cleared in finally, so a configuration that throws
                // does not leave the flag set and block every later open.
                connectionManager.b = true;
                RoomConnectionManager._access$configureDatabase(connectionManager, connection);
            } finally {
                connectionManager.b = false;
            }
        } else {
            RoomConnectionManager._access$configurationConnection(connectionManager, connection);
        }
        return connection;
    }
}
