/*
 * Returns one of seven values through Function0 by kind, the most branches among these suppliers.
 * Six are serializer lookups and kind 2 returns a String constant. Kinds 0 to 5 are tested in
 * order, and everything else uses the default.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.ServiceEnvironment;
import com.caltano.platform.swiftlyservice.federatedcontent.model.ImageHorizontalAlignment;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;

public final class ServiceEnvironmentSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public ServiceEnvironmentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // This serializer is for the ServiceEnvironment type itself.
            return ServiceEnvironment.createSerializer();
        }
        if (kind == 1) {
            return CouponDetailsViewState.termsAndConditionsHeadlineSerializer();
        }
        if (kind == 2) {
            // Kind 2 gives a String, not a serializer.
            return "";
        }
        if (kind == 3) {
            return ImageHorizontalAlignment.createSerializer();
        }
        if (kind == 4) {
            return SwiftlyAdPlacementViewState.Single.placementSerializer();
        }
        if (kind == 5) {
            // This serializer is for the Default tag's background color, unlike the Active one
            // used elsewhere.
            return SwiftlyStatusTagViewState.Default.backgroundColorSerializer();
        }
        // Kind 6 and any unmatched kind, negative ones included, get this serializer.
        return RewardsWalletResponse.rewardListSerializer();
    }
}
