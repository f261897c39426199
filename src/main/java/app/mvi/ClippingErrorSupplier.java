/*
 * Supplies, on each invoke, one of two serializers picked by a fixed index: the display-error
 * companion serializer for index 0, or a polymorphic serializer over the one-argument function
 * type otherwise.
 */
package app.mvi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.framework.mvi.CommonDisplayError;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class ClippingErrorSupplier implements Function0<Object> {

    public final int kind;

    public ClippingErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonDisplayError.Companion.serializer();
            default:
                // Any index but 0 lands here, and each call builds a fresh serializer instance.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
