package app.suppliers.rebates;

import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeArguments;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the rebates argument serializer for selector 0 and a plain status string
 * for every other value.
 */
public final class RebatesArgumentsSupplier implements Function0 {
    public final int selector;

    public RebatesArgumentsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return RebatesListCompositeArguments.Companion.serializer();
            default:
                // A String rather than a serializer, returned for any selector except 0, including
                // negatives.
                return "Uploading events";
        }
    }
}
