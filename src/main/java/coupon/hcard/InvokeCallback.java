/*
 * Zero-argument callback that runs the wrapped Function0, discards its return value and returns
 * Unit.
 */
package coupon.hcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {
    public final Function0 content;

    public InvokeCallback(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke() {
        this.content.invoke();
        return Unit.INSTANCE;
    }
}
