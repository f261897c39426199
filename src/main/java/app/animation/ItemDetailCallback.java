package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The change executor that ObserverFactory hands its snapshot state observer: each change command
 * the observer sends is run at once, on the calling thread.
 */
public final class ItemDetailCallback implements Function1 {
    public final int kind;

    public ItemDetailCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object command) {
        ((Function0) command).invoke();
        return Unit.INSTANCE;
    }
}
