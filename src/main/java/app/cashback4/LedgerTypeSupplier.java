/*
 * Supplies one of four kotlinx.serialization serializers through Kotlin's Function0 interface. The
 * constructor's int selects which, and since it is final, each instance keeps returning the same
 * kind.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.LedgerEventType;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.componentCore.SpacingStyle;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class LedgerTypeSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public LedgerTypeSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector outside 0 to 2, such as 3 or -1, ends in the LedgerEventType default.
        switch (this.i) {
            case 0:
                return SwiftlyTextInputViewState.Companion.serializer();
            case 1:
                // A new PolymorphicSerializer is built on every call, keyed to the Kotlin class of
                // the four-argument function type, so the concrete subtype is looked up at runtime
                // rather than fixed here.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function4.class));
            case 2:
                return SpacingStyle.Companion.serializer();
            default:
                return LedgerEventType.Companion.serializer();
        }
    }
}
