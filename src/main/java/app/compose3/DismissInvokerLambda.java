/*
 * Adapts a no-argument callback into a Kotlin Function0 that runs it and always returns Unit,
 * whatever the callback itself returned.
 */
package app.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissInvokerLambda implements Function0 {
    public final Function0 action;

    public DismissInvokerLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
