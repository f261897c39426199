/*
 * Two-argument Kotlin callback that casts its first argument to String and its second to Boolean,
 * then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleBooleanFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null argument of another type throws ClassCastException.
        Object[] checked = {(String) obj, (Boolean) obj2};
        return Unit.INSTANCE;
    }
}
