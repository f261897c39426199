package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 ad source, 1 horizontal coupon card, 2 product card
 * action, any other value Product's stringListSerializerC.
 */
public final class AdSourceDefaults implements Function0 {
    public final int classId;

    public AdSourceDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdSource.createSerializer();
            case 1:
                return SwiftlyHCouponCardViewState.serializer();
            case 2:
                return SwiftlyVProductCardViewState.Loaded.cardActionSerializer();
            default:
                return Product.stringListSerializerC();
        }
    }
}
