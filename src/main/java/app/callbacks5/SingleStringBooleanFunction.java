/*
 * Function2 callback that returns Unit after checking its arguments as a String and a Boolean.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleStringBooleanFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A mismatched non-null argument throws ClassCastException, and nulls pass.
        Object[] checked = {(String) obj, (Boolean) obj2};
        return Unit.INSTANCE;
    }
}
