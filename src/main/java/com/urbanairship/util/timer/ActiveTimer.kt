/*
 * Measures how long the timer has been both started and in the foreground. Finished sessions are
 * summed in accumulatedTime, and the running session is added on read. A session starts when start
 * is called in the foreground, or when the app returns to the foreground while active. Going to
 * the background calls stop, which clears isActive, so timing stays off until start is called
 * again.
 */
package com.urbanairship.util.timer

import com.urbanairship.app.ApplicationListener
import com.urbanairship.app.GlobalActivityMonitor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

public class ActiveTimer internal constructor(appStateTracker: GlobalActivityMonitor) {

    public val isActive: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isForeground = MutableStateFlow(appStateTracker.isAppForegrounded)
    private val sessionStartMillis = MutableStateFlow<Long?>(null)

    private var accumulatedTime = 0.seconds

    init {
        appStateTracker.addApplicationListener(object : ApplicationListener {
            override fun onForeground(long: Long) {
                isForeground.update { true }
                if (isActive.value && sessionStartMillis.value == null) {
                    sessionStartMillis.update { System.currentTimeMillis() }
                }
            }

            override fun onBackground(long: Long) {
                isForeground.update { false }
                // Save and pause the session
                stop()
            }
        })
    }

    public fun start() {
        if (!isActive.value) {
            // When started in the background, no session begins yet, so getTime counts nothing
            // until onForeground sets the start.
            if (isForeground.value) {
                sessionStartMillis.update { System.currentTimeMillis() }
            }
            isActive.update { true }
        }
    }

    public fun stop() {
        if (isActive.value) {
            accumulatedTime += currentSessionTime()
            sessionStartMillis.update { null }
            isActive.update { false }
        }
    }

    /**
     * Example: a session started at 1000 ms and read at 4500 ms gives 3.5 seconds; with no session
     * it gives zero.
     */
    private fun currentSessionTime(): Duration {
        return sessionStartMillis.value?.let {
            (System.currentTimeMillis() - it).milliseconds
        } ?: 0.seconds
    }

    public fun getTime(): Duration = accumulatedTime + currentSessionTime()
}
