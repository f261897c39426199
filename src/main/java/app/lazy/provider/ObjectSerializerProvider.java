/*
 * Returns a serializer chosen by kind: the shared JSON object serializer for 0, a close-button
 * function serializer for 1, and a coupon-card content serializer for every other value, negatives
 * included.
 */
package app.lazy.provider;

import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class ObjectSerializerProvider implements Function0 {
    public final int kind;

    public ObjectSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonObjectSerializer.INSTANCE;
            case 1:
                return SwiftlyCloseButtonViewState.functionSerializer();
            default:
                return SwiftlyVCouponCardViewState.Content.contentSerializer();
        }
    }
}
