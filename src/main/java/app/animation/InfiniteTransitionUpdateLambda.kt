/*
 * Runs as the frame callback of an InfiniteTransition, given a frame time in nanoseconds. It uses
 * an override play time when playTimeOverride holds one, restarts the states in
 * infiniteTransition.a when needed, and advances each state by writing getValueFromNanos into
 * state.d. lastDurationScale outlives single frames, so a change in the coroutine context's
 * duration scale is noticed. infiniteTransition.d ends up true while any state is still
 * unfinished.
 */
package app.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InfiniteTransitionUpdateLambda(
    val playTimeOverride: MutableState<State<Long>?>,
    val infiniteTransition: InfiniteTransition,
    val lastDurationScale: Ref.FloatRef,
    val scope: CoroutineScope,
) : Function1<Long, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Long) {
        val playTimeNanosFromState = playTimeOverride.value
        // The override wins over the frame time p1 when it is present.
        val playTimeNanos = if (playTimeNanosFromState != null) {
            playTimeNanosFromState.value
        } else {
            p1
        }

        // Restart every animation on the first frame or when the duration scale changed
        if (infiniteTransition.c == Long.MIN_VALUE ||
            lastDurationScale.element !=
            SuspendAnimationKt.getDurationScale(scope.coroutineContext)
        ) {
            // The start time comes from p1 even when an override supplies playTimeNanos.
            infiniteTransition.c = p1
            infiniteTransition.a.forEach { state ->
                state.h = true
            }
            lastDurationScale.element =
                SuspendAnimationKt.getDurationScale(scope.coroutineContext)
        }

        val durationScale = lastDurationScale.element
        if (durationScale == 0.0f) {
            // A zero duration scale makes every animation jump to its target
            infiniteTransition.a.forEach { state ->
                (state.d as MutableState<Any?>).value = state.f.c
                state.h = true
            }
        } else {
            // Elapsed time is divided by the scale. 2,000,000,000 ns elapsed at scale 2.0 gives
            // 1,000,000,000 ns, so a scale above 1 slows every animation.
            val playTime = ((playTimeNanos - infiniteTransition.c) / durationScale).toLong()
            var allFinished = true
            infiniteTransition.a.forEach { state ->
                if (!state.g) {
                    state.j.refreshChildNeeded = false
                    // A flagged state records the current playTime in i, so its own time starts
                    // again from zero.
                    if (state.h) {
                        state.h = false
                        state.i = playTime
                    }
                    val animationPlayTime = playTime - state.i
                    (state.d as MutableState<Any?>).value = state.f.getValueFromNanos(animationPlayTime)
                    // Once g is true, the state is skipped on all later frames.
                    state.g = state.f.isFinishedFromNanos(animationPlayTime)
                }
                if (!state.g) {
                    allFinished = false
                }
            }

            // allFinished starts as true and is cleared by any state whose g is still false.
            infiniteTransition.d.value = allFinished.not()
        }
    }
}
