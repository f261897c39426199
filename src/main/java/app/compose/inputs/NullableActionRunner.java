/*
 * No-argument lambda that runs a wrapped callback when one is present; with a null action it does
 * nothing and still returns Unit.
 */
package app.compose.inputs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableActionRunner implements Function0 {
    public final Function0 action;

    public NullableActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        Function0 f = action;
        if (f != null) {
            f.invoke();
        }
        return Unit.INSTANCE;
    }
}
