@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.Transition

// True while the target differs from the current state, a start time is set, or children need an update.
class TransitionRunningCheck(val transition: Transition<*>) : Function0<Boolean> {
    /**
     * Long.MIN_VALUE marks "no start time", so any other value counts as running even when target
     * and current states match.
     */
    override fun invoke() =
        transition.targetState != transition.currentState ||
            transition.startTimeNanos != Long.MIN_VALUE ||
            transition.updateChildrenNeeded
}
