/*
 * Supplies one of three values lazily, with the branch picked by the kind fixed at construction.
 */
package operationLog;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class NetworkStatusLabelSupplier implements Function0 {

    public final int kind;

    public NetworkStatusLabelSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a fixed subscription-failure message, 1 calls
        // SwiftlyRowViewState.MultiLineSmallLabel.g, and every other value, negatives included,
        // calls SwiftlyCouponCoreViewState.Content.Available.c.
        switch (this.kind) {
            case 0:
                return "Failed to subscribe for network status update";
            case 1:
                return SwiftlyRowViewState.MultiLineSmallLabel.g();
            default:
                return SwiftlyCouponCoreViewState.Content.Available.c();
        }
    }
}
