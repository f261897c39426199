/*
 * Groups several unrelated callbacks chosen by kind. Kind 0 tests whether a setting has the
 * push-notification id. Kind 1 deletes every row of the preferences table on the given connection.
 * Kind 2 or any other kind takes a string and does nothing.
 */
package app.notifications

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

internal class NotificationSettingsLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val setting = p1 as NotificationSetting
                setting.id == "enable-push-notification"
            }
            1 -> {
                val c = p1 as SQLiteConnection
                // use closes the prepared statement after its single step, even if stepping
                // throws.
                c.prepare("DELETE FROM preferences").use { st -> st.step() }
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            else -> {
                // The no-op default of the cashback history row's tap action
                p1 as String
                Unit
            }
        }
    }
}
