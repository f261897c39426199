/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * picked by the constructor's fixed int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponTags;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;

public final class UsageTagsSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public UsageTagsSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Other selectors, for example 2 or -2, get the CouponTags serializer.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            case 1:
                // A fresh PolymorphicSerializer is created on every call, keyed to the Kotlin
                // class of the one-argument function type, so the subtype is looked up at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return CouponTags.Companion.serializer();
        }
    }
}
