/*
 * Sends analytics events to PostHog and passes the stored user properties to its identify call;
 * breadcrumbs, spans and severity logs are ignored.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import kotlinx.coroutines.CoroutineDispatcher

public class PostHogTelemetryLogger(
    coroutineDispatcher: CoroutineDispatcher,
    private val postHogSdk: PostHogNativeSdk,
) : InMemoryPropertiesLogger(coroutineDispatcher) {

    override fun logEvent(event: AnalyticsEvent) {
        logEvent(event, message = null)
    }

    override fun logEvent(event: AnalyticsEvent, message: String?) {

        // Event parameters override stored properties with the same key, and entries with an empty
        // key or value are dropped; no timing attributes are added here.
        val attrs = (properties + event.parameters).filter { it.key.isNotEmpty() && it.value.isNotEmpty() }

        postHogSdk.capture(event.eventName, LinkedHashMap<String, Any>(attrs))
    }

    override fun breadcrumb(breadcrumb: String) {}

    override fun setUserProperty(key: String, value: String, isUnique: Boolean) {
        // The base call runs first, so the new property is already in properties when the whole
        // set, not just the changed key, is sent to identify.
        super.setUserProperty(key, value, isUnique)
        postHogSdk.identify(LinkedHashMap<String, Any>(properties))
    }

    override fun startSpan(event: String, identifier: String, properties: Map<String, String>) {}
    override fun endSpan(event: String, identifier: String, properties: Map<String, String>) {}

    override fun log(severity: TelemetryLogger.Severity, message: String, properties: Map<String, String>, throwable: Throwable?) {}

    public override fun setUserId(userId: String) {
        postHogSdk.setUserId(userId)
    }
}
