/*
 * Supplies one of five values on demand through Function0.invoke(), chosen by the variant fixed at
 * construction: a headline view-state serializer, Unit, an image-source serializer, a list
 * serializer of coupon ordering displays, or a fixed failure message. Callers must cast the Object
 * result to what their variant returns.
 */
package app.loyalty.serializers;

import com.caltano.platform.swiftlyservice.search.model.CouponDto;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.swiftlyservice.search.model.CouponOrderingDisplay;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NearbyActivityFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public NearbyActivityFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.Companion.serializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            case 3:
                return BuiltinSerializersKt.ListSerializer(CouponOrderingDisplay.Companion.serializer());
            // Variants outside 0 to 3 yield text rather than a serializer, so variant 4 or -1
            // returns this message.
            default:
                return "Failed to get activity info";
        }
    }
}
