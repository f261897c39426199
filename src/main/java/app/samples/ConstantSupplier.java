/*
 * Selects one constant, chosen by the selector given at construction, and returns it from invoke.
 */
package app.samples;

import com.caltano.platform.swiftlyservice.search.model.OfferV2;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int selector;

    public ConstantSupplier(int i) {
        selector = i;
    }

    @Override
    public final Object invoke() {
        // 0 gives the boxed int 3 and 1 gives a fixed message. 2 gives the
        // SwiftlyInstructionListViewState serializer, and any other value gives the OfferV2
        // serializer.
        switch (selector) {
            case 0:
                return 3;
            case 1:
                return "Subscriber finished update";
            case 2:
                return SwiftlyInstructionListViewState.Companion.serializer();
            default:
                return OfferV2.Companion.serializer();
        }
    }
}
