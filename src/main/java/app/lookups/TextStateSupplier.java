/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * according to the int given to the constructor.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeTextInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.CouponState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeRule;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;

public final class TextStateSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public TextStateSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector beyond 0 and 1 reaches the CouponState default.
        switch (this.i) {
            case 0:
                // Wrapping the AccountAttributeRule serializer yields one that handles a list of
                // rules.
                return BuiltinSerializersKt.ListSerializer(AccountAttributeRule.Companion.serializer());
            case 1:
                // Each call builds a new PolymorphicSerializer over the Kotlin class of the
                // one-argument function type, so the concrete type is found at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return CouponState.Companion.serializer();
        }
    }
}
