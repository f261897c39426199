package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and always returns Unit.
public final class UnitCallbackWrapper implements Function0 {

    /**
     * There is no null check, so a null action fails only when invoke runs.
     */
    public UnitCallbackWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any exception thrown by the action propagates unchanged.
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public final Function0 action;
}
