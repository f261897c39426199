/*
 * Casts its three arguments in order to String, then returns Unit. The first argument of another
 * type throws ClassCastException, while null passes.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleBannerQSupplier implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object[] checked = {(String) p1, (String) p2, (String) p3};
        return Unit.INSTANCE;
    }
}
