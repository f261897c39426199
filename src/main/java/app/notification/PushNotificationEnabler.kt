/*
 * Handles a permission value from the push library. For display notifications it runs a set of
 * push manager updates, including storing the user-notifications-enabled key as true, and calls
 * updateStatusObserver last, after the other three updates.
 */
package app.notification

import androidx.core.util.Consumer
import com.urbanairship.PrivacyManager
import com.urbanairship.permission.Permission
import com.urbanairship.push.PushManager

internal class PushNotificationEnabler(
    private val pushManager: PushManager,
) : Consumer<Permission> {
    override fun accept(value: Permission) {
        // Every other permission is ignored.
        when (value) {
            Permission.DISPLAY_NOTIFICATIONS -> {
                pushManager.e.enable(PrivacyManager.Feature.d)
                pushManager.c.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true)
                pushManager.g.updateRegistration()
                pushManager.updateStatusObserver()
            }
            else -> {}
        }
    }
}
