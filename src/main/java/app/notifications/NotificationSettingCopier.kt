/*
 * Rebuilds a NotificationSetting with the same id, title, description and toggle handler, and with
 * its enabled flag replaced by the stored value.
 */
package app.notifications

import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting

internal class NotificationSettingCopier(val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val setting = p1 as NotificationSetting
        return NotificationSetting(setting.id, setting.title, setting.description, enabled, setting.onToggle)
    }
}
