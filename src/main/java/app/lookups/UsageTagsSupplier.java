package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponTags;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 with three branches picked once through the constructor argument.
 */
public final class UsageTagsSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public UsageTagsSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.enumSerializer();
            case 1:
                return SwiftlySearchBarViewState.function1SerializerOne();
            // All values beyond 0 and 1, and all negatives, end here.
            default:
                return CouponTags.createSerializer();
        }
    }
}
