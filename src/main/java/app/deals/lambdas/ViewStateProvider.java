package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Serializer supplier keyed by the sourceType given at construction.
 */
public final class ViewStateProvider implements Function0 {
    public final int sourceType;

    public ViewStateProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 are matched explicitly. Every other value gives the redeemed coupon card style
        // serializer.
        switch (this.sourceType) {
            case 0:
                return DealsListViewState.verticalListViewStateSerializer();
            case 1:
                return SwiftlyFeaturedCardViewState.functionSerializer();
            default:
                return SwiftlyVCouponCardViewState.Content.Redeemed.styleSerializer();
        }
    }
}
