/*
 * Three-argument Kotlin callback that casts each argument to String and returns Unit. Any non-null
 * argument of another type throws ClassCastException.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class InterstitialStringsFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object[] checked = {(String) obj, (String) obj2, (String) obj3};
        return Unit.INSTANCE;
    }
}
