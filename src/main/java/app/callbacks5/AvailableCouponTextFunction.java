/*
 * One-argument Kotlin callback that casts its argument to String and returns Unit. Any other type
 * throws ClassCastException, while null passes.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class AvailableCouponTextFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] checked = {(String) obj};
        return Unit.INSTANCE;
    }
}
