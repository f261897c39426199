/*
 * Returns a serializer chosen by the selector each time invoke is called. Selector 0 gives
 * List<String> and 1 gives the image-source serializer. Any other value gives a list of vertical
 * coupon card view states.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewOfferGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OfferGridSupplier implements Function0 {
    public final int selector;

    public OfferGridSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // String element serializer taken from the String companion object and wrapped in
                // a list serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                return SwiftlyImageSource.Companion.serializer();
            default:
                // Default branch, so selectors 2, 5 or -1 all produce the coupon-card list
                // serializer.
                return BuiltinSerializersKt.ListSerializer(SwiftlyVCouponCardViewState.Companion.serializer());
        }
    }
}
