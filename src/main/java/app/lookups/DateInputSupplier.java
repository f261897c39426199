/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * picked by the constructor's int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeDateInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengePrizeEnum;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;
import com.caltano.platform.resources.color.SemanticColor;

public final class DateInputSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    /**
     * The selector is stored once and never checked, so out-of-range values are accepted and
     * simply route to the default.
     */
    public DateInputSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; a selector of 2, 9 or -1 yields the
        // ChallengePrizeEnum serializer.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            case 1:
                return SemanticColor.Companion.serializer();
            default:
                return ChallengePrizeEnum.Companion.serializer();
        }
    }
}
