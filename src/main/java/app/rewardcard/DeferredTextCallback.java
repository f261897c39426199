/*
 * Delays delivery of a fixed string. invoke passes the captured text to the one-argument callback
 * and returns Unit, so every call sends the same text.
 */
package app.rewardcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredTextCallback implements Function0 {
    public final Function1 onResult;
    public final String text;

    public DeferredTextCallback(Function1 function1, String str) {
        this.onResult = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(this.text);
        return Unit.INSTANCE;
    }
}
