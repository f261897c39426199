package app.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one serializer per variant: 0 for the offer-details view state, 1 for the points-history
 * tap action, and any other value for reward-card content.
 */
public final class CpgOfferDetailsStateSupplier implements Function0 {
    public final int variant;

    public CpgOfferDetailsStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CpgOfferDetailsViewState.serializer();
            case 1:
                return SwiftlyRowViewState.PointsHistory.tapActionSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.contentSerializer();
        }
    }
}
