/*
 * Builds a new PolymorphicSerializer for the Function1 type on every call, so two calls never hand
 * back the same instance.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class CouponRedeemedESupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
    }
}
