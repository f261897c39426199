/*
 * Selects one of six values by kind for a Function0 caller. Five branches return serializers taken
 * from static accessors. Kind 2 returns a button-options singleton, so callers must know which
 * kind they asked for to use the result.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AnonymousScreenButtonOptions.SignUpAndSignIn;
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions;
import com.caltano.platform.framework.config.TordaTecConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;

public final class RoutingScreenSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public RoutingScreenSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // The TordaTec configuration supplies this serializer for its hosts.
            return TordaTecConfiguration.hostsSerializer();
        }
        if (kind == 1) {
            return CouponDetailsViewState.unavailableCouponAlertSerializer();
        }
        if (kind == 2) {
            // Kind 2 returns the SignUpAndSignIn singleton rather than a serializer.
            return AnonymousScreenButtonOptions.SignUpAndSignIn.INSTANCE;
        }
        if (kind == 3) {
            return SwiftlyAdPlacementViewState.Single.bannerSerializer();
        }
        if (kind == 4) {
            // This serializer is for the background color of the Active status tag only.
            return SwiftlyStatusTagViewState.Active.backgroundColorSerializer();
        }
        // Fallback for kind 5 and any value not matched above.
        return RewardDto.rewardStateSerializer();
    }
}
