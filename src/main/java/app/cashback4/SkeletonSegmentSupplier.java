/*
 * Hands out one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * according to the final int given to the constructor.
 */
package app.cashback4;

import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SkeletonSegmentSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public SkeletonSegmentSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector besides 0 and 1 yields the List<String> serializer in the default.
        switch (this.i) {
            case 0:
                return SwiftlyRowViewState.Companion.serializer();
            case 1:
                // A new PolymorphicSerializer is built on every call, keyed to the Kotlin class of
                // the one-argument function type, so the concrete type is resolved at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
