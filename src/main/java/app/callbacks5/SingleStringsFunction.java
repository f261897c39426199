package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleStringsFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Forwards three String arguments unchanged; a non-String argument throws
        // ClassCastException.
        return SwiftlyAdPlacementViewState.Single.defaultImpressionEncode((String) obj, (String) obj2, (String) obj3);
    }
}
