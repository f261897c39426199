/*
 * Takes one argument and casts it to String, so a value of another type throws ClassCastException
 * while null passes. It then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function1;

public final class CouponClippingSupplier implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Object[] checked = {(String) p1};
        return Unit.INSTANCE;
    }
}
