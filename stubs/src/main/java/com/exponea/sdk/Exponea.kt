// Stand-in for the Bloomreach Engagement (Exponea) Android SDK (com.exponea.sdk), which no
// registry serves. It keeps the customer, the tracked events and the app inbox on the device:
// an inbox message arrives with a push and is read back, marked read, and dropped on anonymize.
// Only the members the app calls are here.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.AppInboxMessateType
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.MessageItemContent
import com.exponea.sdk.models.PropertiesList

object Exponea {
    /** An event as it was tracked. */
    data class TrackedEvent(val eventType: String?, val properties: Map<String, Any?>, val timestamp: Double?)

    @JvmStatic var configuration: ExponeaConfiguration? = null
        private set
    @JvmStatic var customerIds: Map<String, String?> = emptyMap()
        private set
    @JvmStatic var pushToken: String? = null
        private set
    @JvmStatic val trackedEvents: MutableList<TrackedEvent> = mutableListOf()
    private val inbox = LinkedHashMap<String, MessageItem>()

    @JvmStatic val isInitialized: Boolean get() = configuration != null

    @JvmStatic
    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds.toHashMap()
        trackedEvents += TrackedEvent("identify", properties.properties, null)
    }

    @JvmStatic
    fun trackEvent(properties: PropertiesList, timestamp: Double? = null, eventType: String?) {
        trackedEvents += TrackedEvent(eventType, properties.properties, timestamp ?: System.currentTimeMillis() / 1000.0)
    }

    @JvmStatic
    fun trackPushToken(token: String) { pushToken = token }

    @JvmStatic
    fun handleNewToken(context: Context, token: String) { pushToken = token }

    /**
     * Takes a push's data: one with a title or message becomes an unread inbox message, keyed by
     * its "id" (or the next number when it has none). Returns whether the push was for this SDK.
     */
    @JvmStatic
    fun handleRemoteMessage(context: Context, messageData: Map<String, String>?, manager: NotificationManager?): Boolean {
        val data = messageData ?: return false
        if (data["title"] == null && data["message"] == null) return false
        val id = data["id"] ?: (inbox.size + 1).toString()
        val type = if (data["html"] != null) AppInboxMessateType.HTML else AppInboxMessateType.PUSH
        inbox[id] = MessageItem(id, type, false, System.currentTimeMillis() / 1000.0,
            MessageItemContent(data["title"], data["message"], data["html"]))
        return true
    }

    @JvmStatic
    fun fetchAppInbox(callback: (List<MessageItem>?) -> Unit) {
        callback(inbox.values.sortedByDescending { it.receivedTime?.toDouble() ?: 0.0 })
    }

    @JvmStatic
    fun fetchAppInboxItem(messageId: String, callback: (MessageItem?) -> Unit) {
        callback(inbox[messageId])
    }

    @JvmStatic
    fun markAppInboxAsRead(message: MessageItem, callback: ((Boolean) -> Unit)?) {
        val kept = inbox[message.id]
        kept?.read = true
        message.read = true
        callback?.invoke(kept != null)
    }

    /** Forgets the customer, the push token and the inbox: the next customer starts anonymous. */
    @JvmStatic
    fun anonymize() {
        customerIds = emptyMap()
        pushToken = null
        inbox.clear()
    }
}
