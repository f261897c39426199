package com.caltano.platform.telemetry.logger.batcher

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.telemetry.logger.model.SwiftlyEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Batches telemetry events using either a specified time or size threshold (whichever comes first)
class EventBatcher(
    coroutineDispatcher: CoroutineDispatcher,
    val configurationProvider: AppConfigurationProvider,
    val telemetryRepository: DefaultTelemetryRepository,
    val persistence: OkioBatcherPersistence
) {

    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher)
    /**
     * Every read or write of enabled, timerJob and persistence happens under this lock; public
     * calls return at once.
     */
    private val mutex: Mutex = Mutex()

    private var timerJob: Job? = null
    private var enabled = false

    /**
     * Enables the event batcher, allowing persisted events to be dispatched.
     */
    fun enable() {
        scope.launch {
            mutex.withLock {
                enabled = true
            }
        }
    }

    /**
     * Dispatches any persisted events.
     */
    fun flush() {
        scope.launch {
            mutex.withLock {
                dispatchPersistedEvents()
            }
        }
    }

    /**
     * Disables the event batcher and clears the persisted events.
     */
    fun stop() {
        scope.launch {
            mutex.withLock {
                enabled = false
                // Pending events are discarded here, not dispatched.
                persistence.clearEvents()
            }
        }
    }

    /**
     * Adds an event to the batch.
     *
     * @param event the event to add.
     */
    fun add(event: SwiftlyEvent) {
        scope.launch {
            mutex.withLock {
                persistence.saveEvent(event)

                val span = persistence.savedEventCount

                if (span >= configurationProvider.telemetryConfiguration.batchSize) {
                    dispatchPersistedEvents()
                } else {
                    // Restarting the timer on every add below the threshold means the timeout
                    // counts from the most recent event, not the first.
                    timerJob?.cancel()

                    timerJob = scope.launch {
                        delay(configurationProvider.telemetryConfiguration.timeoutInMs)

                        // The delay runs outside the lock so adds are not blocked; the dispatch
                        // itself takes the lock again.
                        mutex.withLock {
                            dispatchPersistedEvents()
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches any persisted events.
     */
    private suspend fun dispatchPersistedEvents() {
        // While disabled, events stay persisted rather than being dropped, so they go out on a
        // later flush, add or timer once enabled.
        if (!enabled) return

        val events = persistence.loadEvents()
        if (events.isNotEmpty()) {
            dispatchEvents(events)
        }
    }

    /**
     * Dispatches a list of events.
     *
     * @param events the events to dispatch.
     */
    private suspend fun dispatchEvents(events: List<SwiftlyEvent>) {
        telemetryRepository
            .telemetryDataSource
            .log(ArrayList(events))
            .doOnSuccess {
                // Events are cleared only after the log call succeeds; on failure they stay
                // persisted and are sent again on the next dispatch.
                persistence.clearEvents()

                timerJob?.cancel()
                timerJob = null
            }
    }
}
