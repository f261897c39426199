/*
 * Implementations receive the app's events and logs; startSpan and endSpan pair up by event name
 * and identifier, as the view model's screen-load timing calls them.
 */
package com.caltano.platform.framework.log

/**
 * A sink for telemetry: analytics events, logs, breadcrumbs, spans and user properties.
 */
public interface TelemetryLogger {
    public enum class Severity { VERBOSE, DEBUG, INFO, WARNING, ERROR, ASSERT }

    public fun logEvent(event: AnalyticsEvent, eventName: String?)

    /**
     * With no event name, forwards null to the two-argument overload.
     */
    public fun logEvent(event: AnalyticsEvent): Unit = logEvent(event, null)

    public fun log(severity: Severity, message: String, properties: Map<String, String>, throwable: Throwable?)

    public fun breadcrumb(breadcrumb: String)

    public fun startSpan(event: String, identifier: String, properties: Map<String, String>)

    public fun endSpan(event: String, identifier: String, properties: Map<String, String>)

    public fun setUserId(userId: String)

    public fun setUserProperty(key: String, value: String, changeOnce: Boolean)

    public fun reset()
}
