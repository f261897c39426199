/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * picked by the int set at construction and never changed.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeLookupInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.Claim;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimItemType;

public final class LookupMethodSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public LookupMethodSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Anything but 0 or 1, for example 2 or 99, reaches the default and gets the ClaimItemType
        // serializer.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            case 1:
                return SwiftlyAdPlacementViewState.Companion.serializer();
            default:
                return ClaimItemType.Companion.serializer();
        }
    }
}
