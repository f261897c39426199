package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 dispatching on a final selector; each invoke() makes the chosen static call
 * again.
 */
public final class SkeletonSegmentSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public SkeletonSegmentSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return FileAClaimContent.Skeleton.offerRowSerializer();
            case 1:
                return SwiftlySegmentedControlViewState.onTappedSerializer();
            // Reached by every selector except 0 and 1, negatives included.
            default:
                return OfferV2.primaryChildSerializer();
        }
    }
}
