/*
 * Adapts a one-argument callback into a no-argument one: each invoke passes an empty string to the
 * wrapped callback and returns Unit.
 */
package app.loyalty.reducers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStringCallback implements Function0 {

    public final Function1 callback;

    public EmptyStringCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke("");
        return Unit.INSTANCE;
    }
}
