/*
 * Wraps a Function0: it runs the action, discards the action's result and returns Unit, so any
 * action fits where a Unit result is expected.
 */
package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnit implements Function0 {
    public final Function0 action;

    public RunAndReturnUnit(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
