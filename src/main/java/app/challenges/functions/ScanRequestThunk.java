/*
 * Returns a serializer on invoke(), selected by the int stored at construction. Codes 0 and 1 go
 * to the companion serializers of a vertical list view state and of semantic text, and every other
 * code gets a polymorphic serializer.
 */
package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.resources.SemanticText;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class ScanRequestThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ScanRequestThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return SwiftlyVerticalListViewState.Companion.serializer();
            }
            case 1: {
                return SemanticText.Companion.serializer();
            }
            // Case 2 has no body and leaves the switch, so it shares the return below with every
            // unlisted code.
            case 2:
        }
        // A new PolymorphicSerializer keyed on the Function0 class is built on each call, so
        // repeated invocations give distinct instances.
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
    }
}
