/*
 * A Function1 that accepts any single argument, does nothing with it and returns Unit.
 */
package app.samples;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanDiscardingCallback implements Function1 {
    // The boolean argument is ignored
    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }
}
