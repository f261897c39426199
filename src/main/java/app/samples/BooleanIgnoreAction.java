/*
 * Accepts a Boolean, unboxes it and discards it, then returns Unit; an argument that is not a
 * Boolean throws ClassCastException.
 */
package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoreAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
