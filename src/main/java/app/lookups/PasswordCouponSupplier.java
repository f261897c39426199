/*
 * Supplies a list serializer, a second kotlinx.serialization serializer or Kotlin's Unit singleton
 * through Function0, depending on the int fixed at construction.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeRule;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.loyalty.model.StoreExclusionStatus;
import kotlin.Unit;

public final class PasswordCouponSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PasswordCouponSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any other selector reaches the StoreExclusionStatus default.
        switch (this.i) {
            case 0:
                // The AccountAttributeRule element serializer is wrapped so that a whole list of
                // rules is handled as one value.
                return BuiltinSerializersKt.ListSerializer(AccountAttributeRule.Companion.serializer());
            case 1:
                // Selector 1 returns Unit.INSTANCE instead of a serializer.
                return Unit.INSTANCE;
            default:
                return StoreExclusionStatus.Companion.serializer();
        }
    }
}
