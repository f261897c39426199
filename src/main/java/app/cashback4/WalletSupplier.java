package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 dispatching on a final selector across four static calls; invoke() stores
 * nothing between calls.
 */
public final class WalletSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public WalletSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return FileAClaimContent.Content.addressInputSerializer();
            case 1:
                return SwiftlyAdPlacementViewState.Multiple.function2Serializer();
            case 2:
                return SwiftlySegmentViewState.segmentStyleSerializer();
            // Values outside 0 to 2, such as 4 or -2, all return this one.
            default:
                return DaldaVanResponse.clippedCouponsSerializer();
        }
    }
}
