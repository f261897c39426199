/*
 * Function3 callback that casts each of its three arguments to String and returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleThreeStringFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrongly typed non-null argument throws ClassCastException. Null values are accepted.
        Object[] checked = {(String) obj, (String) obj2, (String) obj3};
        return Unit.INSTANCE;
    }
}
