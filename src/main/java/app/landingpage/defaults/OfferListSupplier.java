/*
 * Function0 whose invoke returns one of three serializers picked by the constructor's selector.
 * Selector 0 gives List<String>. Selector 1 gives a polymorphic serializer over Function1. Any
 * other value gives the vertical coupon card style serializer.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewOfferListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OfferListSupplier implements Function0 {
    public final int selector;

    public OfferListSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                // Polymorphic over Function1, so the concrete class is resolved at runtime from
                // registered subtypes rather than fixed here. A new instance is created on every
                // call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                // Catch-all for any selector other than 0 or 1.
                return SwiftlyVCouponCardStyle.Companion.serializer();
        }
    }
}
