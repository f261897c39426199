/*
 * Kotlin Function4 callback that returns Unit after casting its arguments to String, String,
 * AdActionType and AdType.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SingleAdDescriptorFunction implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each cast runs in order, so a non-null value of the wrong type throws ClassCastException
        // at that position.
        Object[] checked = {(String) obj, (String) obj2, (AdActionType) obj3, (AdType) obj4};
        return Unit.INSTANCE;
    }
}
