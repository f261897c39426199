/*
 * Builds the framework OpenHelper for a FrameworkSQLiteOpenHelper. The database file goes under
 * the app's no-backup directory when that is requested, and the helper's write-ahead logging
 * setting is applied afterwards.
 */
package androidx.sqlite.db.framework

import java.io.File

class OpenHelperFactory(
    @JvmField val frameworkHelper: FrameworkSQLiteOpenHelper,
) : () -> FrameworkSQLiteOpenHelper.OpenHelper {
    override fun invoke(): FrameworkSQLiteOpenHelper.OpenHelper {
        val name = frameworkHelper.name
        // A null name means an in-memory database, so it is passed through unchanged. A named
        // database keeps its plain name unless useNoBackupDirectory is set.
        val helper = if (name == null || !frameworkHelper.useNoBackupDirectory) {
            FrameworkSQLiteOpenHelper.OpenHelper(
                frameworkHelper.context,
                name,
                FrameworkSQLiteOpenHelper.DBRefHolder(),
                frameworkHelper.callback,
                frameworkHelper.allowDataLossOnRecovery,
            )
        } else {
            // The name is resolved to an absolute path inside noBackupFilesDir, and each call
            // creates a fresh DBRefHolder.
            FrameworkSQLiteOpenHelper.OpenHelper(
                frameworkHelper.context,
                File(frameworkHelper.context.noBackupFilesDir, name).absolutePath,
                FrameworkSQLiteOpenHelper.DBRefHolder(),
                frameworkHelper.callback,
                frameworkHelper.allowDataLossOnRecovery,
            )
        }
        // The setting is applied after construction, so both branches get the same write-ahead
        // logging setting.
        helper.setWriteAheadLoggingEnabled(frameworkHelper.writeAheadLoggingEnabled)
        return helper
    }
}
