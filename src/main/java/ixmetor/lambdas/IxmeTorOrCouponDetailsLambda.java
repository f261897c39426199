/*
 * Chooses at invoke time between two Compose screens held behind one Object field. Variant 0 draws
 * SwiftlyIxmeTor from a SwiftlyIxmeTorViewState, and any other variant draws CouponDetailsScreen
 * from an AndroidCouponDetailsViewModel. Both paths pass the caller's Composer and
 * updateChangedFlags(1) and return Unit.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState;
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IxmeTorOrCouponDetailsLambda implements Function2 {
    // 0 renders the product core, anything else the coupon details screen
    public final int variant;
    /**
     * Typed as Object so one field can hold either the view state or the view model; nothing
     * checks its type until invoke casts it.
     */
    public final Object component;

    /**
     * component must match variant: a SwiftlyIxmeTorViewState for 0, an
     * AndroidCouponDetailsViewModel for any other value. A mismatch only throws ClassCastException
     * once invoke runs.
     */
    public IxmeTorOrCouponDetailsLambda(int index, int variant, Object component) {
        this.variant = variant;
        this.component = component;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int variant = this.variant;
        Object component = this.component;
        // Only 0 selects the product core. For example, variant 1 or 7 with an
        // AndroidCouponDetailsViewModel both reach CouponDetailsScreen, while variant 0 with that
        // same object throws at the cast.
        switch (variant) {
            case 0:
                SwiftlyIxmeTorKt.SwiftlyIxmeTor((SwiftlyIxmeTorViewState) component, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CouponDetailsScreenKt.CouponDetailsScreen((AndroidCouponDetailsViewModel) component, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
