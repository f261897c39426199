package app.suppliers2;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.framework.config.OneSignalSdkConfig;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;

/**
 * Six outcomes keyed by kind. The returned values differ in type, so callers cast according to the
 * kind.
 */
public final class OneSignalValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public OneSignalValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return OneSignalSdkConfig.notificationLogLevelSerializer();
        }
        if (kind == 1) {
            return CouponDetailsViewState.cashBackHeadlineSerializer();
        }
        if (kind == 2) {
            // Autoboxed to Integer because invoke() returns Object.
            return 8;
        }
        if (kind == 3) {
            return SwiftlyStatusTagViewState.sealedSerializer();
        }
        if (kind == 4) {
            return RewardCreationSource.createSerializer();
        }
        // Every kind outside 0 to 4 gets a new VisibilitySpace on each call.
        return new VisibilitySpace();
    }
}
