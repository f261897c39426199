package app.compose.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Helper for wrapping a function within another function
 * Discards the return value of the wrapped function
 * and always returns a consistent [Unit]
 */
public final class InvokeThenUnitFunction implements Function0 {
    public final Function0 block;

    public InvokeThenUnitFunction(Function0 function0) {
        this.block = function0;
    }

    @Override
    public final Object invoke()  {
        // Any exception from block propagates, and in that case Unit is not returned.
        block.invoke();
        return Unit.INSTANCE;
    }
}
