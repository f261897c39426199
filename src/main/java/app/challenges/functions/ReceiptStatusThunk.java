/*
 * Selects and returns a serializer on invoke() according to the int code passed to the
 * constructor: 0 gives an event serializer, 1 a decorator-style serializer, 2 a coupon-content
 * serializer, and any other code the built-in String serializer from kotlinx.serialization.
 */
package app.challenges.functions;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ReceiptStatusThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ReceiptStatusThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListExternalEvent.DidSelectViewAll.createSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Info.trailingTextSerializer();
            }
            case 2: {
                return SwiftlyVCouponCardViewState.Content.Available.buttonActionSerializer();
            }
            default: {
                // BuiltinSerializersKt.serializer on the String companion object is the Java
                // spelling of String.serializer(), and it is returned for 3 and every other
                // unlisted code.
                return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            }
        }
    }
}
