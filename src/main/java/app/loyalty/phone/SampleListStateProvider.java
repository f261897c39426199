/*
 * Returns Unit for variants 0 and 1 and the SwiftlyHorizontalListViewState companion serializer
 * for every other variant.
 */
package app.loyalty.phone;

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SampleListStateProvider implements Function0 {
    public final int variant;

    public SampleListStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            // Reached for 2 and above and for any negative variant.
            default:
                return SwiftlyHorizontalListViewState.Companion.serializer();
        }
    }
}
