/*
 * Returns one of two kotlinx.serialization serializers or Kotlin's Unit singleton through
 * Function0, selected by the constructor's int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimRequest;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.loyalty.model.ClaimItemType;
import kotlin.Unit;

public final class MutabilitySupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public MutabilitySupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors such as 2, 7 or -1 all reach the ClaimItemType default.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            case 1:
                // Selector 1 gives Unit.INSTANCE rather than a serializer.
                return Unit.INSTANCE;
            default:
                return ClaimItemType.Companion.serializer();
        }
    }
}
