/*
 * Returns one of two kotlinx.serialization serializers or Kotlin's Unit singleton through
 * Function0, depending on the constructor's int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePhoneInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponState;
import kotlin.Unit;

public final class PhoneCouponSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PhoneCouponSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values other than 0 and 1, such as 2 or -5, fall to the CouponState default.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            case 1:
                // Selector 1 produces Unit.INSTANCE rather than any serializer.
                return Unit.INSTANCE;
            default:
                return CouponState.Companion.serializer();
        }
    }
}
