/*
 * Supplies one of two kotlinx.serialization serializers through Kotlin's Function0 interface,
 * chosen by the constructor's fixed int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributePasswordInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ClipSource;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;

public final class PasswordSourceSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public PasswordSourceSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is explicit; any other selector, such as 1 or 12, yields the ClipSource
        // serializer.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            default:
                return ClipSource.Companion.serializer();
        }
    }
}
