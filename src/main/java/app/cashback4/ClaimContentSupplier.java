/*
 * Supplies one of four kotlinx.serialization serializers through Kotlin's Function0 interface. The
 * int passed to the constructor picks which one, and because that int is final, every invoke() on
 * one instance takes the same branch.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.JsonNodeType;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.caltano.platform.ui.componentCore.SpacingStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ClaimContentSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public ClaimContentSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors other than 0, 1 and 2, negatives included, reach the default, so a selector of
        // 7 yields the JsonNodeType serializer.
        switch (this.i) {
            case 0:
                return FileAClaimContent.Companion.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(SwiftlyAdViewState.Companion.serializer());
            case 2:
                return SpacingStyle.Companion.serializer();
            default:
                return JsonNodeType.Companion.serializer();
        }
    }
}
