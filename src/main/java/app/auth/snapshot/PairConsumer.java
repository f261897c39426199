/*
 * Combines two Function1 callbacks so both see the same argument, first before second, with their
 * return values dropped in favor of Unit.
 */
package app.auth.snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairConsumer implements Function1 {

    public final Function1 first;

    public final Function1 second;

    public PairConsumer(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An exception from first propagates and skips second.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
