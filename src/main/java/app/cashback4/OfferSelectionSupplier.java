package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 choosing one of three static calls by the selector given at construction.
 */
public final class OfferSelectionSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public OfferSelectionSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return FileAClaimContent.OfferSelection.selectionOfferListSerializer();
            case 1:
                return SwiftlySegmentViewState.cornerRadiusStyleSerializer();
            // All values except 0 and 1, negatives too, fall through to here.
            default:
                return DaldaVanResponse.availableRewardsSerializer();
        }
    }
}
