/*
 * Flips the checked state of a select by passing the negation of its current checked value to its
 * onCheckedChange callback, then returns Unit; for example, checked true sends false.
 */
package app.lanrarel.select;

import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckedToggleAction implements Function0 {
    public final SwiftlySelectViewState viewState;

    public CheckedToggleAction(SwiftlySelectViewState swiftlySelectViewState) {
        this.viewState = swiftlySelectViewState;
    }

    @Override
    public final Object invoke() {
        this.viewState.getOnCheckedChange().invoke(Boolean.valueOf(!this.viewState.getChecked()));
        return Unit.INSTANCE;
    }
}
