/*
 * Returns one of two kotlinx.serialization serializers or Kotlin's Unit singleton through
 * Function0, based on the constructor's fixed int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeLookupInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimItemType;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import kotlin.Unit;

public final class LookupTypeSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public LookupTypeSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value other than 0 or 1 falls to the ClaimItemType default.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            case 1:
                // Selector 1 yields Unit.INSTANCE, not a serializer.
                return Unit.INSTANCE;
            default:
                return ClaimItemType.Companion.serializer();
        }
    }
}
