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

/** Receives the notification actions the user takes. */
class NotificationProxyReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: android.content.Context, intent: android.content.Intent) = Unit

    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val b: Int = 0
    }
}

/** Hands one received push to the push manager. */
class IncomingPushRunnable(private val push: PushManager, private val message: PushMessage) : Runnable {
    override fun run() = push.onPushReceivedFrom(message)

    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val l: Int = 0
    }
}
