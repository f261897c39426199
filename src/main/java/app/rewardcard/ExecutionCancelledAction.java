/*
 * Two no-argument actions share this class, chosen by kind. Kind 0 runs an optional captured
 * function and does nothing when it is null, then returns Unit. Any other kind returns the
 * captured string with "Execution cancelled " in front.
 */
package app.rewardcard;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExecutionCancelledAction implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int kind;
    public final Object captured;

    public ExecutionCancelledAction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.captured;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Here the captured object must be a String, or the cast throws
                // ClassCastException.
                return StringConcat2.concat2("Execution cancelled ", (String) this.captured);
        }
    }
}
