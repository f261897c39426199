/*
 * A callback that passes the negation of a captured boolean to a one-argument function. For
 * example, a value of true sends false.
 */
package app.flags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanNegationAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    @Override
    public final Object invoke() {
        // The value is fixed at construction, so repeated calls send the same result instead of
        // alternating.
        Boolean valueOf = Boolean.valueOf(!this.value);
        Function1 function1 = this.callback;
        Unit unit = Unit.INSTANCE;
        function1.invoke(valueOf);
        return unit;
    }

    public BooleanNegationAction(Function1 function1, boolean z) {
        this.callback = function1;
        this.value = z;
    }
}
