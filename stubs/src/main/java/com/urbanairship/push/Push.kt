// Stand-in for Airship's push (com.urbanairship.push): see ../Airship.kt. The push manager keeps
// the user's opt-in and the push token, and hands each received push to its listeners.
package com.urbanairship.push


class PushMessage(val data: Map<String, String>) {
    val alert: String? get() = data["com.urbanairship.push.ALERT"] ?: data["alert"]
}

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

class PushManager internal constructor() {
    private val listeners = mutableListOf<PushListener>()

    var userNotificationsEnabled: Boolean = false
    var pushToken: String? = null
        internal set
    val isOptIn: Boolean get() = userNotificationsEnabled && pushToken != null

    fun addPushListener(listener: PushListener) { listeners += listener }
    fun removePushListener(listener: PushListener) { listeners -= listener }

    fun onPushReceivedFrom(message: PushMessage) {
        listeners.toList().forEach { it.onPushReceived(message, userNotificationsEnabled) }
    }

    fun onNewTokenFrom(token: String) { pushToken = token }
}
