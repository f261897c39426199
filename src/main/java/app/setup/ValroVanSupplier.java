/*
 * Returns one value chosen by the selector given at construction: the Coupons destination
 * constant, a transaction details view state serializer, a polymorphic Function2 serializer, or an
 * icon serializer. The caller must cast the Object result to the type for its variant.
 */
package app.setup;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class ValroVanSupplier implements Function0 {
    /**
     * Final and set once, so a given instance never switches from one branch to another between
     * calls.
     */
    public final int variant;

    public ValroVanSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There are four branches: 0 returns a ValroVanDestination, 1 and 2 return serializers, and
        // any other value, negatives included, returns the tab bar icon serializer.
        switch (this.variant) {
            case 0:
                return ValroVanDestination.Coupons;
            case 1:
                return TransactionDetailsViewState.Companion.serializer();
            case 2:
                // A new polymorphic serializer is created on each call, and it works out the
                // concrete Function2 subclass at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function2.class));
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}
