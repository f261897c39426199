/*
 * A Function0 that returns one of three serializers, chosen by the constructor's int: 0 gives an
 * event serializer, 1 a decorator-style serializer, and all other codes the built-in String
 * serializer.
 */
package app.challenges.functions;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ReceiptSubstatusThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ReceiptSubstatusThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListExternalEvent.ListAuthorizationRequired.createSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.NotAvailableAtYourStore.trailingTextSerializer();
            }
            default: {
                // Covers codes 2 and up as well as negatives; for example variant 5 gets the
                // String serializer from kotlinx.serialization's built-ins.
                return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            }
        }
    }
}
