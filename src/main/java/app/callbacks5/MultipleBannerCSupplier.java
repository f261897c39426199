/*
 * Takes one argument and casts it to String, so another type throws ClassCastException while null
 * passes. It then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function1;

public final class MultipleBannerCSupplier implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Object[] checked = {(String) p1};
        return Unit.INSTANCE;
    }
}
