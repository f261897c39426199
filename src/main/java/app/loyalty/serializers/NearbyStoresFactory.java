/*
 * Returns one of three kotlinx serializers from Function0.invoke(), selected by the constructor's
 * variant: nearby-stores arguments for 0, semantic icon for 1, coupon state for any other value.
 */
package app.loyalty.serializers;

import com.caltano.platform.swiftlyservice.search.model.CouponState;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.search.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;

import kotlin.jvm.functions.Function0;

public final class NearbyStoresFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public NearbyStoresFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NearbyStoresArguments.Companion.serializer();
            case 1:
                return SemanticIcon.Companion.serializer();
            // Any variant but 0 or 1, such as 2 or -3, lands here and gets the coupon-state
            // serializer.
            default:
                return CouponState.Companion.serializer();
        }
    }
}
