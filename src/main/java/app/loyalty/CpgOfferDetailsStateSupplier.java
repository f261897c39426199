/*
 * Returns a serializer chosen by variant when invoked. Variant 0 gives the CPG offer details view
 * state serializer and 1 a PolymorphicSerializer over Function1. Any other value gives the reward
 * card content serializer.
 */
package app.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class CpgOfferDetailsStateSupplier implements Function0 {
    public final int variant;

    public CpgOfferDetailsStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CpgOfferDetailsViewState.Companion.serializer();
            case 1:
                // A fresh PolymorphicSerializer is built on every call; the KClass comes from
                // Kotlin's Reflection helper.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return SwiftlyRewardCardViewState.Content.Companion.serializer();
        }
    }
}
