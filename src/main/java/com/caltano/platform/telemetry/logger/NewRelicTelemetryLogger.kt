/*
 * Sends analytics events and severity logs to the New Relic native SDK as custom events, merging
 * stored user properties into each event's attributes. At construction it reads whether a
 * feature-flag check is needed. When one is needed, a coroutine on the given dispatcher keeps
 * featureFlagEnabled in step with the checker's flow, and both send paths check it before
 * recording. Every outgoing attribute map loses empty values and any key spelled "platform" in any
 * case.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.util.logger
import java.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant

public class NewRelicTelemetryLogger(
    coroutineDispatcher: CoroutineDispatcher,
    private val nativeSdk: NewRelicNativeSdk,
    private val loggingEnabledChecker: LoggingEnabledChecker,
    appConfigurationProvider: AppConfigurationProvider,
) : InMemoryPropertiesLogger(coroutineDispatcher) {
    private val sessionStartTimeMs: Long = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds()
    /**
     * The provider must be an AppConfigurationProviderImpl; with any other implementation the cast
     * throws, so construction fails.
     */
    private val requiresFeatureFlagCheck = (appConfigurationProvider as AppConfigurationProviderImpl)
        .telemetryConfiguration.requiresInternalFeatureFlagCheck
    /**
     * Seeded from the flow's current value so that events sent before the collector first runs
     * already see a flag state.
     */
    private var featureFlagEnabled: Boolean? = loggingEnabledChecker.isEnabledFlow.value

    init {
        val scope = CoroutineScope(coroutineDispatcher)
        if (requiresFeatureFlagCheck) {
            scope.launch {
                loggingEnabledChecker
                    .isEnabledFlow.collect { isEnabled ->
                        featureFlagEnabled = isEnabled
                    }
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        logEvent(event, message = null)
    }

    override fun logEvent(event: AnalyticsEvent, message: String?) {
        // Only an explicit false drops the event; a null flag is not false, so events are still
        // sent while the flag is unknown.
        if (isEnabled() == false) {
            return
        }
        // In the map sum, event parameters win over stored properties with the same key, and
        // entries with an empty key or value are dropped.
        val mergedAttrs = (properties + event.parameters).filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
            .let {
                val currentTs = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds()
                // Added last, so these two keys replace any same-named attributes; with a session
                // start of 1000 and a clock reading of 4500, elapsed is "3500" and the timestamp
                // is "4500".
                it + mapOf(
                    TimeEventKey to (currentTs - sessionStartTimeMs).toString(),
                    TimestampEventKey to "$currentTs",
                )
            }
        val attrs = mergedAttrs.collapseAndCleanAttrs(null)
        nativeSdk.recordCustomEvent(
            event.type.name,
            event.eventName,
            LinkedHashMap<String, Any>(attrs),
        )
    }

    override fun breadcrumb(breadcrumb: String) = Unit

    override fun startSpan(event: String, identifier: String, properties: Map<String, String>) = Unit

    override fun endSpan(event: String, identifier: String, properties: Map<String, String>) = Unit

    /**
     * Empty values never reach the SDK or the stored properties; non-empty ones are stored so
     * later events include them.
     */
    override fun setUserProperty(key: String, value: String, persist: Boolean) {
        if (value.isNotEmpty()) {
            nativeSdk.setAttribute(key, value)
            super.setUserProperty(key, value, persist)
        } else {
            logger.d(tag = "NewRelicTelemetryLogger") { "Property value for $key is empty" }
        }
    }

    override fun log(severity: TelemetryLogger.Severity, message: String, properties: Map<String, String>, throwable: Throwable?) {
        if (isEnabled() == false) {
            return
        }
        // The message is stored under "msg", replacing any "msg" in properties; the severity name
        // becomes the event type, with an empty event name.
        val attrs = properties.collapseAndCleanAttrs(message)
        nativeSdk.recordCustomEvent(
            severity.toString(),
            "",
            LinkedHashMap<String, Any>(attrs),
        )
    }

    // A set feature flag turns logging on; null while the flag is still unknown.
    private fun isEnabled(): Boolean? = if (!requiresFeatureFlagCheck) {
        true
    } else {
        featureFlagEnabled
    }

    private companion object {
        private const val TimeEventKey = "SessionElapsedTimeMS"
        private const val TimestampEventKey = "ClientTimestamp"
        private const val MsgKey = "msg"
        private const val Platform = "platform"

        private fun Map<String, String>.collapseAndCleanAttrs(msg: String?): Map<String, String> = (
            this + (msg?.let { mapOf(MsgKey to it) } ?: mapOf())
            )
            .filterValues { it.isNotEmpty() }
            .filterKeys { it.lowercase() != Platform }

    }

}
