/*
 * Unboxing makes a non-Boolean argument throw ClassCastException and a null argument throw
 * NullPointerException. The result is always Unit.
 */
package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Accepts a Boolean and ignores it.
public final class BooleanIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object checkedArg) {
        ((Boolean) checkedArg).booleanValue();
        return Unit.INSTANCE;
    }
}
