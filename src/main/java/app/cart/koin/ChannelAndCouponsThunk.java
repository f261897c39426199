/*
 * Provides three zero-argument callbacks that share one captured value, cast to a different type
 * in each branch: a Koin lookup of the products navigation router, a log message for channel
 * creation, and a "my clipped coupons" intent sent to the coupons menu view model. The variant
 * given at construction fixes which branch every invoke call runs.
 */
package app.cart.koin;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuIntent;
import com.urbanairship.channel.ChannelRegistrationPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/** Holds several small callbacks over a captured value; {@code variant} selects which one runs. */
public final class ChannelAndCouponsThunk implements Function0 {
    /**
     * Branch selector: 0 and 1 pick their own cases, and every other value, such as 2 or -1, runs
     * the coupons branch.
     */
    public final int variant;
    /**
     * Captured input whose runtime type must match the chosen branch, otherwise the cast in invoke
     * throws ClassCastException.
     */
    public final Object value;

    public ChannelAndCouponsThunk(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

@Override
public final Object invoke() {
    int variant = this.variant;
    Object value = this.value;
    switch (variant) {
        case 0:
            Scope scope = (Scope) value;
            StringQualifier StringQualifier = QualifiersKt.getProductsNavigationRouter();
            Object obj = scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), StringQualifier, null);
            return (BaseNavigationRouter) obj;
        case 1:
            ChannelRegistrationPayload payload = (ChannelRegistrationPayload) value;
            return "Creating channel with payload: " + payload;
        default:
            ((AndroidCouponsCategoriesMenuViewModel) value).onIntent(CouponsCategoryMenuIntent.OnMyClippedCouponsClicked.INSTANCE);
            return Unit.INSTANCE;
    }
}
}
