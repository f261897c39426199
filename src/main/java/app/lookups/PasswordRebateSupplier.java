/*
 * Supplies one of two kotlinx.serialization serializers through Kotlin's Function0 interface,
 * picked by the int given to the constructor.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ClippedRebatesResponse;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateClippedDisplay;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PasswordRebateSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PasswordRebateSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so every other selector, for example 1, 2 or -1, takes the
        // default.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            default:
                // The RebateClippedDisplay element serializer is wrapped so a list of those values
                // is encoded or decoded as one.
                return BuiltinSerializersKt.ListSerializer(RebateClippedDisplay.Companion.serializer());
        }
    }
}
