/*
 * Supplies one of five values from Function0.invoke(), chosen by the variant fixed at
 * construction: an item-type serializer, Unit, a semantic-color serializer, a list serializer of
 * coupons, or a failure message string. The result is an untyped Object, so callers must know
 * which variant they hold before casting it.
 */
package app.loyalty.serializers;

import com.caltano.platform.swiftlyservice.search.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.loyalty.nearbystores.ItemType;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.search.model.Coupon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NearbyStoresInfoFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public NearbyStoresInfoFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ItemType.Companion.serializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SemanticColor.Companion.serializer();
            case 3:
                return BuiltinSerializersKt.ListSerializer(Coupon.Companion.serializer());
            // Variants outside 0 to 3, for example 7, return this text instead of a serializer.
            default:
                return "Failed to get application info";
        }
    }
}
