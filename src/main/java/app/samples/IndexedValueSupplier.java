/*
 * Returns a value chosen by the index fixed at construction: index 0 gives the integer 6 and index
 * 1 gives the SwiftlyInterstitialAdViewState serializer. Any other index, such as 2 or -1, gives
 * the PriceError serializer.
 */
package app.samples;

import com.caltano.platform.swiftlyservice.search.model.PriceError;
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;

import kotlin.jvm.functions.Function0;

public final class IndexedValueSupplier implements Function0 {
    public final int index;

    public IndexedValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return 6;
        } else if (i == 1) {
            return SwiftlyInterstitialAdViewState.Companion.serializer();
        } else {
            return PriceError.Companion.serializer();
        }
    }
}
