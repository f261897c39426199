/*
 * Returns a value chosen by classId. Id 0 gives Unit, id 1 gives the serializer of the redeemed
 * offers-list argument, and every other id gives the image source serializer.
 */
package app.valrovan;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class AvailableValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int classId;

    public AvailableValueSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 does no work and simply yields Unit.
                return Unit.INSTANCE;
            case 1:
                return CpgOffersListArguments.Redeemed.INSTANCE.serializer();
            // Negative and out-of-range ids also fall here, so they get the image source
            // serializer rather than an error.
            default:
                return SwiftlyImageSource.Companion.serializer();
        }
    }
}
