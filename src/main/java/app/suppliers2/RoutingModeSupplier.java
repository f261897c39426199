/*
 * Returns one of five values through Function0 by kind. Four come from static serializer accessors
 * on configuration, coupon, tag and reward types. Kind 2 returns an authentication-mode singleton.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.AuthenticationMode;
import com.caltano.platform.framework.config.TordaTecConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;

public final class RoutingModeSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public RoutingModeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return TordaTecConfiguration.deeplinkSchemesSerializer();
        }
        if (kind == 1) {
            return CouponDetailsViewState.scanHeadlineSerializer();
        }
        if (kind == 2) {
            // Kind 2 returns the Bridged mode object itself, not a serializer for it.
            return AuthenticationMode.Bridged.INSTANCE;
        }
        if (kind == 3) {
            return SwiftlyStatusTagViewState.Complete.textColorSerializer();
        }
        // Kind 4 and any unmatched value reach this default.
        return RewardDto.exclusionStatusSerializer();
    }
}
