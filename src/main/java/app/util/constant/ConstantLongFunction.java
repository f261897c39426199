/*
 * One-argument function that ignores its argument and returns the stored long, boxed via
 * Long.valueOf.
 */
package app.util.constant;

import kotlin.jvm.functions.Function1;

public final class ConstantLongFunction implements Function1 {
    public final long value;

    public ConstantLongFunction(long j) {
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Long.valueOf(this.value);
    }
}
