/*
 * Supplies one of three values lazily, with the branch picked by the kind fixed at construction.
 */
package deferred;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle;

import kotlin.jvm.functions.Function0;

public final class FallbackLabelSupplier implements Function0 {

    public final int kind;

    public FallbackLabelSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a fixed parse-failure message, 1 calls
        // SwiftlyRowViewState.MultiLineLargeLabel.f, and every other value, negatives included,
        // calls SwiftlyCouponCoreStyle.a.
        switch (this.kind) {
            case 0:
                return "Failed to parse features";
            case 1:
                return SwiftlyRowViewState.MultiLineLargeLabel.f();
            default:
                return SwiftlyCouponCoreStyle.a();
        }
    }
}
