/*
 * Maps kind to one of six values for a Function0 caller. Most branches return serializers. Kind 2
 * returns an integer, and the default returns a newly built spacing object.
 */
package app.suppliers2;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.framework.config.OneSignalSdkConfig;
import com.caltano.platform.swiftlyservice.loyalty.model.RewardCreationSource;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.framework.config.NotificationLogLevel;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
            return NotificationLogLevel.Companion.serializer();
        }
        if (kind == 1) {
            // getNullable lets the headline serializer also accept and produce null.
            return BuiltinSerializersKt.getNullable(SwiftlyHeadlineViewState.Companion.serializer());
        }
        if (kind == 2) {
            // The int literal is autoboxed to Integer because invoke() returns Object.
            return 8;
        }
        if (kind == 3) {
            return SwiftlyStatusTagViewState.Companion.serializer();
        }
        if (kind == 4) {
            return RewardCreationSource.Companion.serializer();
        }
        // Kind 5 and any unmatched kind get a new VisibilitySpace on every call.
        return new VisibilitySpace();
    }
}
