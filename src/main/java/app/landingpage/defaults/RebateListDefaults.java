package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewRebateListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 rebate list IDs, 1 clipping coupon image source, any
 * other value the featured list layout style.
 */
public final class RebateListDefaults implements Function0 {
    public final int classId;

    public RebateListDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LandingPageItemViewRebateListItemDTO.rebateIdsSerializer();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Clipping.imageSourceSerializer();
            default:
                return SwiftlyVerticalListViewState.Featured.layoutStyleSerializer();
        }
    }
}
