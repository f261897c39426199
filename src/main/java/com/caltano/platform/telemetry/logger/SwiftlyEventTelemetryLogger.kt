package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.AnalyticsEvent
import com.caltano.platform.framework.log.InMemoryPropertiesLogger
import com.caltano.platform.framework.log.TelemetryLogger.Severity
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.AppLifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A logger which turns [logEvent]s into [SwiftlyEvent]s and batches them up.
 */
class SwiftlyEventTelemetryLogger(
    coroutineDispatcher: CoroutineDispatcher,
    private val eventBatcher: EventBatcher,
    private val appLifecycleMonitor: AndroidAppLifecycleMonitor,
    private val loggingEnabledChecker: LoggingEnabledChecker,
    appConfigurationProvider: AppConfigurationProvider,
) : InMemoryPropertiesLogger(coroutineDispatcher) {

    /**
     * Determine whether the EventBatcher should have logging enabled.
     * If always enabled we do not check it dynamically, otherwise we check the flow to determine enablement.
     */
    private val requiresInternalFeatureFlagCheck = appConfigurationProvider.telemetryConfiguration.requiresInternalFeatureFlagCheck

    /**
     * State for the loggingIsEnabled flag, used to store the last value in that flow.
     */
    private var loggingEnabled: Boolean? = loggingEnabledChecker.isEnabledFlow.value

    init {
        val coroutineScope = CoroutineScope(coroutineDispatcher)

        // flush on background
        coroutineScope.launch {
            // Each BACKGROUND emission triggers its own flush; other lifecycle states are ignored.
            appLifecycleMonitor.appLifecycle.collect {
                if (it == AppLifecycle.BACKGROUND) {
                    eventBatcher.flush()
                }
            }
        }

        // enable or stop batching when the logging flag changes
        if (requiresInternalFeatureFlagCheck) {
            coroutineScope.launch {
                loggingEnabledChecker.isEnabledFlow.collect {
                    if (it == true) {
                        eventBatcher.enable()
                    } else {
                        eventBatcher.stop()
                    }
                    // Stored after enable() or stop(), so logEvent follows the old value until
                    // this runs. A null emission takes the else branch and stops batching.
                    loggingEnabled = it
                }
            }
        } else {
            // Without the flag check, batching is enabled once here and loggingEnabled is never
            // updated, because logEvent skips it.
            eventBatcher.enable()
        }
    }

    /**
     * Breadcrumbs are not supported by SwiftlyEventTelemetryLogger.
     */
    override fun breadcrumb(breadcrumb: String) {
        // unused
    }

    /**
     * Spans are not supported by SwiftlyEventTelemetryLogger.
     */
    override fun startSpan(
        event: String,
        identifier: String,
        properties: Map<String, String>,
    ) {
        // unused
    }

    /**
     * Spans are not supported by SwiftlyEventTelemetryLogger.
     */
    override fun endSpan(
        event: String,
        identifier: String,
        properties: Map<String, String>,
    ) {
        // unused
    }

    /**
     * Plain logs are not supported by SwiftlyEventTelemetryLogger.
     */
    override fun log(
        severity: Severity,
        message: String,
        properties: Map<String, String>,
        throwable: Throwable?,
    ) {
        // unused
    }

    override fun logEvent(event: AnalyticsEvent) {
        // A null name matches the two-argument overload, which does not read it.
        logEvent(event, null)
    }

    override fun logEvent(event: AnalyticsEvent, name: String?) {
        // only an explicitly disabled flag drops the event
        if (!requiresInternalFeatureFlagCheck || loggingEnabled != false) {
            // Map plus lets the right side win, so shared properties override event parameters on
            // duplicate keys: parameters {screen=a, id=1} plus properties {id=2} gives {screen=a,
            // id=2}.
            val swiftlyEvent = SwiftlyEvent(event.eventName, event.parameters + properties)
            eventBatcher.add(swiftlyEvent)
        }
    }

    override fun reset() {
        // Pending events are flushed before the inherited reset runs.
        eventBatcher.flush()
        super.reset()
    }
}
