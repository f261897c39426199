/*
 * No-argument click action that reports a captured string to an optional handler.
 */
package app.challenge.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final Function1 $onClick;
    public final String $value;

    public ClickActionLambda(Function1 onClick, String value) {
        this.$onClick = onClick;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.$onClick;
        // Unlike ActionCallbackLambda, this checks for null, so a card without a handler can use
        // it and a click then does nothing.
        if (function1 != null) {
            function1.invoke(this.$value);
        }
        return Unit.INSTANCE;
    }
}
