/*
 * Returns either one of three kotlinx.serialization serializers or Kotlin's Unit singleton through
 * the Function0 interface, depending on the int fixed at construction. Because of that mix, the
 * result is typed only as Object.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeBooleanInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.Challenge;
import com.caltano.platform.ui.componentCore.SegmentStyle;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeStatus;
import com.caltano.platform.swiftlyservice.consumer.model.HalLink;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlin.Unit;

public final class AttributeMethodSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public AttributeMethodSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector beyond 0 to 2, negatives included, gets the ChallengeStatus serializer.
        switch (this.i) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(HalLink.Companion.serializer());
            case 1:
                return SemanticIcon.Companion.serializer();
            case 2:
                // Selector 2 returns Unit.INSTANCE rather than a serializer, so this branch
                // supplies no serializer at all.
                return Unit.INSTANCE;
            default:
                return ChallengeStatus.Companion.serializer();
        }
    }
}
