/*
 * Returns Unit for variant 0 and the SwiftlyFilterChipViewState companion serializer for every
 * other variant, including negative ones.
 */
package app.loyalty.phone;

import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState;
import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;

import kotlin.jvm.functions.Function0;

public final class SampleChipStateProvider implements Function0 {
    /**
     * Read on every invoke; only the value 0 gets its own branch.
     */
    public final int variant;

    public SampleChipStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SwiftlyFilterChipViewState.Companion.serializer();
        }
    }
}
