/*
 * Reports an ad's id to onViewed only while a shared MutableState flag reads false, then sets that
 * flag true so later invokes do nothing.
 */
package app.ui.modifier;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarkViewedOnce implements Function0 {
    public final Function1 onViewed;
    public final SwiftlyAdViewState viewState;
    /**
     * Supplied by the caller, so instances built on the same state share one flag; it must hold a
     * non-null Boolean.
     */
    public final MutableState alreadyViewed;

    public MarkViewedOnce(Function1 function1, SwiftlyAdViewState swiftlyAdViewState, MutableState mutableState) {
        this.viewState = swiftlyAdViewState;
        this.onViewed = function1;
        this.alreadyViewed = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean zBooleanValue = ((Boolean) this.alreadyViewed.getValue()).booleanValue();
        SwiftlyAdViewState swiftlyAdViewState = this.viewState;
        if (!zBooleanValue) {
            this.onViewed.invoke(swiftlyAdViewState.getId());
            // Set after the callback, so if onViewed throws, the flag stays false and the next
            // invoke tries again.
            this.alreadyViewed.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
