/*
 * Returns one of two serializers when invoked, chosen by the int given to the constructor: code 0
 * picks the bad-records serializer of a store verification response, and any other code a top-bar
 * view-state serializer.
 */
package app.factories;

import com.caltano.platform.swiftlyservice.stores.model.VerifyStoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class VerifyStoresThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public VerifyStoresThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return VerifyStoresResponse.badRecordsSerializer();
            }
            // Every code except 0, negatives included, ends here.
            default: {
                return SwiftlyTopBarViewState.Simple.thirdSerializer();
            }
        }
    }
}
