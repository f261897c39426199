/*
 * Supplies one of two kotlinx.serialization serializers through Kotlin's Function0 interface,
 * selected by the int fixed at construction.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;

public final class TextCouponSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public TextCouponSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched; any other selector, for example 1 or 30, takes the default.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            default:
                // The Coupon element serializer is wrapped so a whole list of coupons is handled
                // as one value.
                return BuiltinSerializersKt.ListSerializer(Coupon.Companion.serializer());
        }
    }
}
