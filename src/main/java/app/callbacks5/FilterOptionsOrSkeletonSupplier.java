/*
 * Lazily yields one of two serializers through Function0. Selector 0 gives the filter options
 * pribeRoSerializer(), and any other value gives the Skeleton styleSerializer().
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class FilterOptionsOrSkeletonSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public FilterOptionsOrSkeletonSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The selector is final, so a given instance always takes the same branch.
        switch (this.selector) {
            case 0:
                return SwiftlyFilterOptionsViewState.pribeRoSerializer();
            default:
                return SwiftlyVCouponCardViewState.Skeleton.styleSerializer();
        }
    }
}
