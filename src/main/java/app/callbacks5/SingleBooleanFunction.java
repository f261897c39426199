package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleBooleanFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Second argument must be a Boolean or null, else ClassCastException.
        return SwiftlyAdPlacementViewState.Single.defaultViewEventNoop((String) obj, (Boolean) obj2);
    }
}
