/*
 * Adapts the telemetry layer's EmbraceNativeSdk interface to the Embrace Android SDK. Each
 * override makes a single call on the Embrace singleton. The class keeps no state of its own
 * beyond the application and the EmbraceSdkConfig it was built with.
 */
package com.caltano.platform.app.external

import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.savemart.App
import io.embrace.android.embracesdk.Embrace

/**
 * The Embrace SDK behind EmbraceNativeSdk. An event is an Embrace moment named by its type and
 * identified by its name.
 */
class AndroidEmbraceNativeSdk(
    private val applicationContext: App,
    private val config: EmbraceSdkConfig,
) : EmbraceNativeSdk {

    /**
     * A getter, not a stored field: Embrace.getInstance() is called on every use, so no instance
     * is captured at construction.
     */
    private val embrace: Embrace get() = Embrace.getInstance()

    override fun start() {
        // Embrace gets the application itself as its context, together with the app id from
        // EmbraceSdkConfig.
        embrace.start(applicationContext, config.appId)
    }

    override fun addSessionProperty(key: String, value: String) {
        embrace.addSessionProperty(key, value)
    }

    override fun startEvent(type: String, name: String, properties: Map<String, String>) {
        embrace.startMoment(type, name, properties)
    }

    override fun endEvent(type: String, name: String, properties: Map<String, String>) {
        embrace.endMoment(type, name)
    }

    override fun endSession() {
        embrace.endSession()
    }

    override fun logBreadcrumb(message: String) {
        embrace.addBreadcrumb(message)
    }

    override fun logError(throwable: Throwable, properties: Map<String, String>) {
        embrace.logException(throwable, properties)
    }

    override fun logInfo(message: String, properties: Map<String, String>) {
        // Info and warning logs differ only in the Embrace.Severity passed along.
        embrace.logMessage(message, Embrace.Severity.INFO, properties)
    }

    override fun logWarning(message: String, properties: Map<String, String>) {
        embrace.logMessage(message, Embrace.Severity.WARNING, properties)
    }

    override fun setUserIdentifier(userId: String) {
        embrace.setUserIdentifier(userId)
    }
}
