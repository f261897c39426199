/*
 * Calls the wrapped action once per invoke, discards whatever it returns and always returns Unit
 * instead.
 */
package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAction implements Function0 {
    public final Function0 action;

    public RunAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
