/*
 * Returns a value chosen by kind: the JSON null serializer for kind 0, a button-type serializer
 * for kind 1 and a coupon-card sealed serializer for kind 2. Any other kind gets a fixed
 * error-message String rather than a serializer, so callers must check the kind before casting the
 * result.
 */
package app.lazy.provider;

import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonNullSerializer;

public final class NullSerializerProvider implements Function0 {
    public final int kind;

    public NullSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNullSerializer.INSTANCE;
            case 1:
                return SwiftlyCloseButtonViewState.buttonTypeSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.sealedSerializer();
            default:
                return "Failed to display message";
        }
    }
}
