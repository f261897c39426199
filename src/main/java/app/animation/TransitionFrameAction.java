/*
 * Per-frame callback for a Transition. It turns an absolute frame time into play time, scales that
 * by durationScale and passes it to onFrame$animation_core. While the transition is seeking, each
 * frame is ignored.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TransitionFrameAction implements Function1 {
    public final Transition transition;
    public final float durationScale;

    public TransitionFrameAction(Transition transition, float f) {
        this.transition = transition;
        this.durationScale = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = (Long) obj;
        Transition transition = this.transition;
        SnapshotMutableLongStateImpl startTime = transition.g;
        if (!transition.isSeeking()) {
            // Long.MIN_VALUE in g means no start time has been recorded. The first frame stores
            // its own time there, so its play time is 0, and sets the state in a.a to true.
            if (startTime.getLongValue() == Long.MIN_VALUE) {
                startTime.setLongValue(longValue);
                MutableState mutableState = transition.a.a;
                ((SnapshotMutableStateImpl) mutableState).setValue(Boolean.TRUE);
            }
            long playTime = longValue - startTime.getLongValue();
            // A scale of 0 leaves the elapsed time undivided and makes the second argument to
            // onFrame true. Otherwise, elapsed 1000 with scale 2.0 gives a play time of 500, and
            // 1001 with scale 2.0 rounds 500.5 to 501.
            if (this.durationScale != 0.0f) {
                playTime = MathKt.roundToLong((double) playTime / this.durationScale);
            }
            if (transition.b == null) {
                transition.f.setLongValue(playTime);
            }
            transition.onFrame$animation_core(playTime, this.durationScale == 0.0f);
        }
        return Unit.INSTANCE;
    }
}
