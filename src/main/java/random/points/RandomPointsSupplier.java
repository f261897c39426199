/*
 * Supplies a value chosen by a fixed variant: variant 0 gives a random int from the default
 * Random, variant 1 a polymorphic serializer for Function0, and any other variant the SemanticIcon
 * serializer.
 */
package random.points;

import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ChallengeCompleted;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class RandomPointsSupplier implements Function0 {
    public final int variant;

    public RandomPointsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives at most
            // 2147483647, so the sum never overflows.
            case 0:
                {
                    // Uniform in [65536, Integer.MAX_VALUE].
                    return Random.Default.nextInt(2147418112) + 65536;
                }
            case 1:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}
