// Stand-in for the Embrace SDK (io.embrace.android.embracesdk), which no registry serves. It keeps
// the session as the app reports it: properties, the user, breadcrumbs, logged messages and the
// moments that are open. Nothing is sent anywhere. Only the members the app calls are here.
package io.embrace.android.embracesdk

import android.content.Context

class Embrace private constructor() {
    enum class Severity { INFO, WARNING, ERROR }

    /** A message as it was logged, with its severity and properties. */
    data class LoggedMessage(val message: String, val severity: Severity, val properties: Map<String, String>)

    var isStarted: Boolean = false
        private set
    var userIdentifier: String? = null
        private set
    val sessionProperties: MutableMap<String, String> = LinkedHashMap()
    val breadcrumbs: MutableList<String> = mutableListOf()
    val messages: MutableList<LoggedMessage> = mutableListOf()
    val openMoments: MutableMap<String, Map<String, String>> = LinkedHashMap()

    fun start(context: Context, appId: String) {
        isStarted = true
    }

    fun addSessionProperty(key: String, value: String) {
        sessionProperties[key] = value
    }

    fun setUserIdentifier(userId: String) {
        userIdentifier = userId
    }

    fun addBreadcrumb(message: String) {
        breadcrumbs += message
    }

    fun logMessage(message: String, severity: Severity, properties: Map<String, String>) {
        messages += LoggedMessage(message, severity, properties)
    }

    fun logException(throwable: Throwable, properties: Map<String, String>) {
        logMessage(throwable.toString(), Severity.ERROR, properties)
    }

    fun startMoment(name: String, identifier: String, properties: Map<String, String>) {
        openMoments["$name/$identifier"] = properties
    }

    fun endMoment(name: String, identifier: String) {
        openMoments.remove("$name/$identifier")
    }

    /** Ends the session: what it held is dropped, and the SDK keeps running for the next one. */
    fun endSession() {
        sessionProperties.clear()
        breadcrumbs.clear()
        messages.clear()
        openMoments.clear()
    }

    companion object {
        private val instance = Embrace()

        @JvmStatic fun getInstance(): Embrace = instance
    }
}
