package app.ui.modifier;

import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * obj must be a non-null Boolean. Example: isViewed() true and visible false calls back with
 * (viewState, false). viewState itself is not updated here.
 */
public final class AdViewedChangeListener implements Function1 {
    public final SwiftlyAdViewState viewState;
    public final Function2 onViewedChanged;

    public AdViewedChangeListener(SwiftlyAdViewState swiftlyAdViewState, Function2 function2) {
        this.viewState = swiftlyAdViewState;
        this.onViewedChanged = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // Report only when the visibility differs from the stored viewed flag.
        if ((!this.viewState.isViewed() && zBooleanValue) || (this.viewState.isViewed() && !zBooleanValue)) {
            this.onViewedChanged.invoke(this.viewState, Boolean.valueOf(zBooleanValue));
        }
        return Unit.INSTANCE;
    }
}
