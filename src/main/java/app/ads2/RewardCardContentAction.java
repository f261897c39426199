/*
 * Stands in for several zero-argument Kotlin functions in one class: the int given to the
 * constructor picks what invoke() produces on each call. Variants 0 and 1 yield
 * kotlinx.serialization serializers for reward card models, and every other value yields Unit.
 */
package app.ads2;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyImageDensityUrl;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.SwiftlyDeviceClass;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RewardCardContentAction implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public RewardCardContentAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getNullable wraps the device class serializer so that a null value encodes and
                // decodes instead of being rejected.
                return BuiltinSerializersKt.getNullable(SwiftlyDeviceClass.Companion.serializer());
            case 1:
                return SwiftlyHRewardCardViewState.Content.Companion.serializer();
            default:
                // Reached for 2, for negatives and for any other unmatched value, so such an
                // instance acts as a function that returns Unit.
                return Unit.INSTANCE;
        }
    }
}
