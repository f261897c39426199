/*
 * Zero-argument callback that passes a captured string to a one-argument click handler, so code
 * that expects a no-argument action can still report which value it stands for.
 */
package app.challenge.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda implements Function0 {
    public final Function1 $onClick;
    public final String $value;

    public ActionCallbackLambda(Function1 onClick, String value) {
        this.$onClick = onClick;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onClick must be non-null, because it is invoked without a check.
        this.$onClick.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
