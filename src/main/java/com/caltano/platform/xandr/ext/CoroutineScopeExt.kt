/*
 * Counts down one second per step in the receiving scope, then invokes the action. Cancelling the
 * returned job first skips the action.
 */
package com.caltano.platform.xandr.ext

import app.glue.RequestTimerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.startCountdownTimer(seconds: Int, onFinished: RequestTimerAction): Job {
    return launch {
        var remainingTime = seconds
        // Zero or negative seconds invoke the action at once.
        while (remainingTime > 0) {
            delay(1000L)
            remainingTime--
        }
        onFinished.invoke()
    }
}
