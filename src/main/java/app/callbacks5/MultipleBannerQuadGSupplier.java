/*
 * Casts its four arguments in order to String, String, AdActionType and AdType, then returns Unit.
 * The first mismatched argument throws ClassCastException, while null passes every cast.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class MultipleBannerQuadGSupplier implements Function4 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object[] checked = {(String) p1, (String) p2, (AdActionType) p3, (AdType) p4};
        return Unit.INSTANCE;
    }
}
