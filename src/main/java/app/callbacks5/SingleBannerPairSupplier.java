/*
 * Casts its two arguments to String and Boolean, then returns Unit. The first mismatched argument
 * throws ClassCastException, while null passes both casts.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class SingleBannerPairSupplier implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object[] checked = {(String) p1, (Boolean) p2};
        return Unit.INSTANCE;
    }
}
