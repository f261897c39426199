/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * chosen by the int held since construction.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeFlag;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.resources.color.SemanticColor;

public final class DateMethodSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public DateMethodSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector other than 0 or 1, whether 2, 50 or negative, yields the ChallengeFlag
        // serializer from the default branch.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            case 1:
                return SemanticColor.Companion.serializer();
            default:
                return ChallengeFlag.Companion.serializer();
        }
    }
}
