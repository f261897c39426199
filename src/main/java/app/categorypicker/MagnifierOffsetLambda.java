/*
 * One callable that does one of two jobs, chosen by the variant given at construction, with the
 * target object cast to match that job.
 */
package app.categorypicker;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierOffsetLambda implements Function0<Object> {
    public final int $variant;
    public final Object $target;

    public MagnifierOffsetLambda(Object obj, int i) {
        this.$variant = i;
        this.$target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 runs the wrapped callback; any other variant reads the current offset from the state
        switch (this.$variant) {
            // Variant 0 requires the target to be a Function0; that function's own result is
            // dropped and Unit is returned.
            case 0:
                ((Function0) this.$target).invoke();
                return Unit.INSTANCE;
            default:
                // Any non-zero variant needs a State target, otherwise this cast throws
                // ClassCastException.
                State state = (State) this.$target;
                return state.getValue();
        }
    }
}
