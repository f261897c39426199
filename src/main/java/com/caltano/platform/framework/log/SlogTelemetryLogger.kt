/*
 * Routes telemetry calls to the app logger: events, breadcrumbs and messages become log lines, and
 * user identity and property calls are accepted but do nothing. Span timing is the only state.
 * startSpan stores a start time under "event:identifier", and a later endSpan with the same pair
 * logs the elapsed milliseconds and drops the entry. Both timestamps are taken on the calling
 * thread, while the map is only touched inside coroutines launched on the supplied dispatcher.
 */
package com.caltano.platform.framework.log

import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@OptIn(kotlin.time.ExperimentalTime::class)
class SlogTelemetryLogger(
    dispatcher: CoroutineDispatcher,
) : TelemetryLogger {
    /**
     * Span map reads and writes run in coroutines launched on this scope, so they execute on the
     * dispatcher passed in.
     */
    private val scope = CoroutineScope(dispatcher)

    override fun logEvent(
        event: AnalyticsEvent,
        userId: String?,
    ) {
        logger.i { "Logging Analytics $event" }
    }

    /**
     * The two-argument overload never reads userId, so both overloads write the same line.
     */
    override fun logEvent(event: AnalyticsEvent) = logEvent(event, null)

    override fun breadcrumb(breadcrumb: String) {
        logger.i { "BC: $breadcrumb" }
    }

    /**
     * Reset, user id and user properties keep no state here, so calling them has no visible
     * effect.
     */
    override fun reset() {}

    override fun setUserId(userId: String) {}

    override fun setUserProperty(
        key: String,
        value: String,
        override: Boolean,
    ) {
        // do nothing
    }

    override fun log(
        severity: TelemetryLogger.Severity,
        message: String,
        properties: Map<String, String>,
        throwable: Throwable?,
    ) {
        val logMessage = "TM: $severity $message"
        // The log level depends only on the throwable, not on severity: info when it is null,
        // error with the throwable attached otherwise; severity appears only in the text.
        if (throwable == null) {
            logger.i { logMessage }
        } else {
            logger.e(throwable) { logMessage }
        }
    }

    // Start times of open spans, keyed by "event:identifier"
    private val spans = mutableMapOf<String, Instant>()

    override fun startSpan(
        event: String,
        identifier: String,
        properties: Map<String, String>,
    ) {
        logger.i(tag = "Timing") { "Starting span $event $identifier $properties" }
        // The time is captured before launching so the recorded start is the call time, not
        // whenever the coroutine gets to run.
        val now = Clock.System.now()
        scope.launch {
            // Starting the same event and identifier again overwrites the earlier start time.
            spans["$event:$identifier"] = now
        }
    }

    override fun endSpan(
        event: String,
        identifier: String,
        properties: Map<String, String>,
    ) {
        logger.i(tag = "Timing") { "Ending span $event $identifier $properties" }
        val endTime = Clock.System.now()
        scope.launch {
            spans["$event:$identifier"]?.let { startTime ->
                val duration = endTime.toEpochMilliseconds() - startTime.toEpochMilliseconds()
                logger.i(tag = "Timing") { "Calculated span $event $identifier $properties: $duration ms" }
            } ?: run {
                // Reached when no start was stored for this key, such as an endSpan without a
                // matching startSpan.
                logger.i(tag = "Timing") { "Calculated span $event $identifier $properties: duration not found" }
            }
            // Removing the entry means a second endSpan for the same pair reports duration not
            // found.
            spans.remove("$event:$identifier")
        }
    }
}
