/*
 * Runs a restartable countdown on a background scope and invokes the caller's callback, wrapped in
 * RequestTimerAction, when it ends. startTimer serializes restarts with a mutex, cancels and waits
 * for the previous countdown, then launches a new one. cleanup marks the timer cancelled and stops
 * both the countdown and the scope.
 */
package com.caltano.platform.xandr

import app.glue.RequestTimerAction
import com.caltano.platform.xandr.ext.startCountdownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal abstract class XandrRequestTimer {
    private val supervisorJob = SupervisorJob()
    /**
     * Under the SupervisorJob, a failing timer coroutine does not cancel the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)
    private val startMutex = Mutex()
    @JvmField
    internal var timerJob: Job? = null

    /**
     * Volatile because cleanup writes it on the caller's thread, while startTimer writes it on
     * Dispatchers.Default.
     */
    @JvmField
    @Volatile
    internal var cancelled = false

    internal fun startTimer(
        intervalSeconds: Int,
        onFinished: () -> Unit,
    ) {
        scope.launch {
            startMutex.withLock {
                // Joining under the lock means two countdowns never overlap.
                timerJob?.cancelAndJoin()
                cancelled = false

                if (timerJob?.isActive == false || timerJob == null) {
                    // The countdown runs as a child of this launched coroutine.
                    timerJob = startCountdownTimer(
                        seconds = intervalSeconds,
                        onFinished = RequestTimerAction(this@XandrRequestTimer, onFinished)
                    )
                }
            }
        }
    }

    internal fun cleanup() {
        cancelled = true
        timerJob?.cancel()
        timerJob = null
        // After this, the scope cannot run new timers.
        supervisorJob.cancel()
    }

    // The compiled name under which the Java glue (app/glue's interstitial actions) calls cleanup.
    @JvmName("cleanup\$xandr_release")
    internal fun cleanupFromJava() = cleanup()
}
