/*
 * Returns a value chosen by the index fixed at construction: index 0 gives the integer 12 and
 * index 1 gives Unit. Any other index, including 2 or -1, gives the PriceResultErrorType
 * serializer.
 */
package app.samples;

import com.caltano.platform.swiftlyservice.search.model.PriceResultErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionSupplier implements Function0 {
    public final int index;

    public IndexedActionSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return 12;
        }
        if (i == 1) {
            return Unit.INSTANCE;
        } else {
            return PriceResultErrorType.Companion.serializer();
        }
    }
}
