/*
 * Supplies one of four kotlinx.serialization serializers through Kotlin's Function0 interface. The
 * int passed to the constructor chooses the branch, and it stays the same for the life of the
 * instance.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.DaldaVanResponse;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.componentCore.SegmentStyle;
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class WalletSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public WalletSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values other than 0, 1 and 2 all land in the default, so a selector of 3 or 100 yields
        // the Coupon list serializer.
        switch (this.i) {
            case 0:
                return SwiftlyTextInputViewState.Companion.serializer();
            case 1:
                // Each call creates a fresh PolymorphicSerializer over the Kotlin class of the
                // two-argument function type, so the actual subtype is looked up when data is
                // encoded or decoded.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function2.class));
            case 2:
                return SegmentStyle.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(Coupon.Companion.serializer());
        }
    }
}
