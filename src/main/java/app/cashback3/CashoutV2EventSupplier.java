/*
 * invoke() returns one of three values by variant. Variant 0 gives the serializer for the V2
 * cashout event object, and 1 gives a polymorphic serializer over Function1. Any other value
 * returns a fixed progress message string.
 */
package app.cashback3;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class CashoutV2EventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public CashoutV2EventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The event is a singleton, so it supplies its serializer through INSTANCE.
                return CashbackBalanceV2ExternalEvent.DidPressCashout.INSTANCE.serializer();
            case 1:
                // A new PolymorphicSerializer is built on each call. It finds subclass serializers
                // in the serializers module at run time, and the empty annotation array adds no
                // class annotations.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
            default:
                // Covers 2 and any other unmatched value.
                return "Refreshing messages...";
        }
    }
}
