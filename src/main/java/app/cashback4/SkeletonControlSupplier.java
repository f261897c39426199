/*
 * Hands out one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * according to the int stored at construction.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SkeletonControlSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public SkeletonControlSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every selector except 0 and 1, for instance 2 or 40, reaches the default branch.
        switch (this.i) {
            case 0:
                return SwiftlyRowViewState.Companion.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(SwiftlySegmentViewState.Companion.serializer());
            default:
                // The String serializer comes from the StringCompanionObject overload and is
                // wrapped in a list, giving a serializer for List<String>.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
