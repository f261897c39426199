/*
 * Returns a serializer chosen by variant: the multi-line large label row arrow icon serializer for
 * 0, and the coupon core content serializer for every other value.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class LargeLabelContentSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public LargeLabelContentSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyRowViewState.MultiLineLargeLabel.rowArrowIconSerializer();
            // Any nonzero variant, for example 1 or -1, gets the coupon content serializer.
            default:
                return SwiftlyCouponCoreViewState.Content.contentSerializer();
        }
    }
}
