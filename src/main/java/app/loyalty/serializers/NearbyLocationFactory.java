/*
 * Returns one of three kotlinx serializers from Function0.invoke(), selected by the variant given
 * to the constructor: item type for 0, semantic typography for 1, coupon tags for anything else.
 */
package app.loyalty.serializers;

import com.caltano.platform.ui.loyalty.nearbystores.ItemType;
import com.caltano.platform.ui.componentCore.SemanticTypography;
import com.caltano.platform.swiftlyservice.search.model.CouponTags;
import com.caltano.platform.swiftlyservice.search.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;

import kotlin.jvm.functions.Function0;

public final class NearbyLocationFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public NearbyLocationFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ItemType.Companion.serializer();
            case 1:
                return SemanticTypography.Companion.serializer();
            // The default covers every variant except 0 and 1, so an unexpected value such as 5
            // still returns the coupon-tags serializer rather than failing.
            default:
                return CouponTags.Companion.serializer();
        }
    }
}
