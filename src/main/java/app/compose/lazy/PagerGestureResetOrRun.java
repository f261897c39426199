/*
 * Returns a value chosen by kind. Kind 0 removes the gesture listener from the PagerView in value.
 * Kind 1 builds a failure message for the deferred schedule in value, using its a. Any other kind
 * runs the Function0 in value.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.automation.AutomationSchedule;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerGestureResetOrRun implements Function0 {
    public final int kind;
    public final Object value;

    public PagerGestureResetOrRun(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PagerView) this.value).setGestureListener(null);
                return Unit.INSTANCE;
            case 1:
                return StringConcat2.concat2("Failed to get result for deferred ", ((AutomationSchedule) this.value).a);
            // The wrapped function's own result is dropped, and Unit is returned instead.
            default:
                ((Function0) this.value).invoke();
                return Unit.INSTANCE;
        }
    }
}
