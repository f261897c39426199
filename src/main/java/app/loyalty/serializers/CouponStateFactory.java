/*
 * Supplies one of four values on demand through Function0.invoke(), picked by the variant fixed at
 * construction: a kotlinx list serializer of row view states, Kotlin's Unit, an image-type
 * serializer, or a coupon-state serializer. Callers must cast the Object result to the type their
 * variant returns.
 */
package app.loyalty.serializers;

import com.caltano.platform.swiftlyservice.search.model.CouponState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CouponStateFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public CouponStateFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(SwiftlyRowViewState.Companion.serializer());
            case 1:
                return Unit.INSTANCE;
            case 2:
                return SwiftlyImageSource.ImageType.Companion.serializer();
            // Every variant other than 0, 1 or 2, including negatives such as -1, falls through to
            // the coupon-state serializer.
            default:
                return CouponState.Companion.serializer();
        }
    }
}
