/*
 * Returns, by variant, a new polymorphic serializer for Function1 when the variant is 0, or the
 * challenge status style serializer for any other value. The first branch builds a fresh instance
 * on each call.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import kotlin.jvm.functions.Function0;

public final class RowDestructiveBSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public RowDestructiveBSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            // Every nonzero variant, such as 1 or -3, gets the challenge status style serializer.
            default:
                return SwiftlyChallengeStatusStyle.Companion.serializer();
        }
    }
}
