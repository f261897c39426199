package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleStringBooleanFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts only: null passes through, a non-Boolean second argument throws
        // ClassCastException.
        return SwiftlyAdPlacementViewState.Single.defaultViewEventEncode((String) obj, (Boolean) obj2);
    }
}
