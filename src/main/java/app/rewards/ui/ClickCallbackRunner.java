/*
 * Wraps an optional callback as a no-argument function; invoking it runs the callback when one is
 * present, so a null callback is a no-op, and always returns Unit.
 */
package app.rewards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackRunner implements Function0 {
    public final Function0 onClick;

    public ClickCallbackRunner(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 callback = this.onClick;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
