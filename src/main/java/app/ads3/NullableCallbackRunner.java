/*
 * Runs exactly one of two callbacks, always with a null argument: $onSuccess when it is non-null,
 * otherwise $onFailure; if both are null, invoke throws NullPointerException.
 */
package app.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullableCallbackRunner implements Function0 {
    public final Function1 $onFailure;
    public final Function1 $onSuccess;

    /**
     * The first argument is the success callback and the second is the failure callback.
     */
    public NullableCallbackRunner(Function1 function1, Function1 function12) {
        this.$onSuccess = function1;
        this.$onFailure = function12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.$onSuccess;
        if (function1 != null) {
            function1.invoke(null);
        } else {
            this.$onFailure.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
