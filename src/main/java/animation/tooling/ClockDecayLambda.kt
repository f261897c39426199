/*
 * Kind 0 adds a decay animation to the preview clock's h collection under the lock on i, returns
 * early for one already present, and otherwise calls PreviewAnimationClock.e; other kinds log a
 * notification response result and then finish the broadcast's pending result.
 */
package animation.tooling

import android.content.BroadcastReceiver
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.urbanairship.UALog

class ClockDecayLambda(
    val payload: Any,
    val kind: Int // 0 - animation, else - log result, finish
) : (Any) -> Any {
    override operator fun invoke(parameter1: Any): Any {
        return when (kind) {
            0 -> {
                val search = payload as AnimationSearch
                val animation = parameter1 as DecayAnimation<*, *>

                val clock = search.a.invoke() as PreviewAnimationClock
                synchronized(clock.i) {
                    if (clock.h.contains(animation)) {
                        return Unit
                    }
                    clock.h.add(animation)
                }
                PreviewAnimationClock.e(clock)
                Unit
            }
            else  -> {
                val pendingResult = payload as BroadcastReceiver.PendingResult
                val result = parameter1 as Result<Unit>

                // fold handles both outcomes without rethrowing the failure, so finish is reached
                // after either log call.
                result.fold(
                    onSuccess = { UALog.v { "Notification response result: $it" } },
                    onFailure = { UALog.e(it) { "Unable to handle notification response." } }
                )
                // finish follows the logging so the broadcast is released only once its outcome
                // has been recorded.
                pendingResult.finish()
                Unit
            }
        }
    }
}
