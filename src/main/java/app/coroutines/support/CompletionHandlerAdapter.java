/*
 * Three-argument callback that passes only its first argument, cast to Throwable, to the captured
 * owner's invoke and returns Unit. The other two arguments are ignored.
 */
package app.coroutines.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CompletionHandlerAdapter implements Function3 {
    public final kotlinx.coroutines.sync.b_2 owner;

    public CompletionHandlerAdapter(final kotlinx.coroutines.sync.b_2 owner) {
        this.owner = owner;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        owner.invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
