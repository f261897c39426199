/*
 * Supplies one of two kotlinx.serialization serializers through Kotlin's Function0 interface,
 * according to the int stored at construction.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePhoneInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponTags;

public final class PhoneCouponDefaultSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PhoneCouponDefaultSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 is the only explicit case, so every other value, negatives included, returns
        // the CouponTags serializer.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            default:
                return CouponTags.Companion.serializer();
        }
    }
}
