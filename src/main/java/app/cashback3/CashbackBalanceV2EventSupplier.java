/*
 * Returns the serializer for the V2 external event type when built with 0. Any other value gives a
 * polymorphic serializer over Kotlin Function1, which resolves concrete implementations at run
 * time rather than through a fixed type.
 */
package app.cashback3;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackBalanceV2EventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public CashbackBalanceV2EventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The companion serializer handles the event type as a whole, not one particular
                // event.
                return CashbackBalanceV2ExternalEvent.Companion.serializer();
            default:
                // PolymorphicSerializer looks up the serializer for the actual subclass in the
                // serializers module when encoding and decoding. The empty Annotation array
                // attaches no class annotations to its descriptor.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
        }
    }
}
