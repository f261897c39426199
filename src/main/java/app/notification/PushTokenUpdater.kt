/*
 * Hands a stored push token to the push manager's onTokenChanged when invoked.
 */
package app.notification

import com.urbanairship.Airship

internal class PushTokenUpdater(
    private val token: String,
) : (Airship) -> Unit {
    override fun invoke(airship: Airship) {
        Airship.push.onTokenChanged(token)
    }
}
