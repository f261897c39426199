/*
 * Forwards every telemetry call to each TelemetryLogger in the injected list, running the work in
 * a coroutine launched on a scope built from the given dispatcher, so each public method returns
 * before any delegate runs. Separate calls become separate coroutines, so their relative order
 * follows the dispatcher. Analytics events are copied with the session id, the elapsed session
 * time and the current and previous screen names added before they are forwarded. clear() only
 * schedules reset() on the delegates.
 */
package com.caltano.platform.framework.log

import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultSwiftlyLogger(
    dispatcher: CoroutineDispatcher,
    private val telemetryLoggers: ArrayList<TelemetryLogger>,
    private val sessionContextInteractor: DefaultSessionContextInteractor,
    private val screenNavigationTracker: ScreenNavigationTrackerImpl
) : Clearable, TelemetryLogger {

    /**
     * Errors thrown by a delegate inside a launched job surface in this scope rather than at the
     * caller.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    override suspend fun clear() {
        reset()
    }

    override fun startSpan(
        event: String,
        identifier: String,
        properties: Map<String, String>
    ) {
        scope.launch {
            telemetryLoggers.forEach {
                it.startSpan(event, identifier, properties)
            }
        }
    }

    override fun endSpan(event: String, identifier: String, properties: Map<String, String>) {
        scope.launch {
            telemetryLoggers.forEach {
                it.endSpan(event, identifier, properties)
            }
        }
    }

    override fun reset() {
        scope.launch {
            telemetryLoggers.forEach {
                it.reset()
            }
        }
    }

    override fun log(
        severity: TelemetryLogger.Severity,
        message: String,
        properties: Map<String, String>,
        error: Throwable?
    ) {
        // Within one coroutine the delegates are called in list order, and one that throws stops
        // the rest from receiving this call.
        scope.launch {
            telemetryLoggers.forEach {
                it.log(severity, message, properties, error)
            }
        }
    }

    override fun breadcrumb(breadcrumb: String) {
        scope.launch {
            telemetryLoggers.forEach {
                it.breadcrumb(breadcrumb)
            }
        }
    }

    override fun setUserId(userId: String) {
        scope.launch {
            // setUserProperty launches its own coroutine, so the anonymized SwiftlyUserId property
            // is queued, not necessarily applied, before the delegates receive setUserId.
            setUserProperty(
                key = "SwiftlyUserId",
                value = userId,
                anonymized = true,
            )
            telemetryLoggers.forEach {
                it.setUserId(userId)
            }
        }
    }

    override fun setUserProperty(key: String, value: String, anonymized: Boolean) {
        // An empty key is dropped before anything is scheduled.
        if (key.isEmpty()) return
        scope.launch {
            telemetryLoggers.forEach {
                it.setUserProperty(key, value, anonymized)
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        // A null name makes the ScreenName attribute fall back to the tracker's current screen.
        logEvent(event, null)
    }

    private data class EventCopy(
        val name: String,
        val attrs: Map<String, String>,
        val type: AnalyticsEventType
    ) : AnalyticsEvent(name, attrs, type)

    override fun logEvent(event: AnalyticsEvent, eventName: String?) {
        scope.launch {
            // Screen state is read when the coroutine runs, not when logEvent was called, and a
            // missing screen becomes Unknown.
            val currentScreenName = screenNavigationTracker.state.value.currentScreen
                ?: ScreenName.Unknown

            val parentScreenName = screenNavigationTracker.state.value.previousScreen
                ?: ScreenName.Unknown

            // Refresh the elapsed session time before reading the session context
            sessionContextInteractor.sessionContext.msSinceSessionStart =
                SystemTimeProvider.now(true).toEpochMilliseconds() -
                    sessionContextInteractor.sessionContext.sessionStartTime.toEpochMilliseconds() -
                    sessionContextInteractor.pausedDurationMillis
            // The elapsed time is written back into the shared session context: for example, a
            // start of 1000 ms, a current time of 61000 ms and 10000 ms paused store 50000.
            val sessionContext = sessionContextInteractor.sessionContext

            /* Enrich the event with session and screen context, then forward it to every logger */
            val eventCopy = EventCopy(
                name = event.eventName,
                attrs = event.parameters + mapOf(
                    "SessionContextId" to sessionContext.sessionId,
                    "SessionElapsedTimeMS" to sessionContext.msSinceSessionStart.toString(),
                    "ScreenName" to (eventName ?: currentScreenName.toString()),
                    "PreviousScreenName" to parentScreenName.toString(),
                ),
                type = event.type
            )
            // The context keys are on the right of +, so they replace any event parameter with the
            // same key.
            telemetryLoggers.forEach {
                it.logEvent(eventCopy)
            }
        }
    }
}
