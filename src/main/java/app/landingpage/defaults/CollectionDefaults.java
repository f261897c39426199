package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselCollectionDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.SortProductOptions;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 carousel placements, 1 camera external event, 2
 * available coupon image source, 3 new price, any other value the product sort options enum.
 */
public final class CollectionDefaults implements Function0 {
    public final int classId;

    public CollectionDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CarouselCollectionDTO.placementListSerializer();
            case 1:
                return CameraExternalEvent.createSerializer();
            case 2:
                return SwiftlyHCouponCardViewState.Content.Available.imageSourceSerializer();
            case 3:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice.newPriceSerializer();
            default:
                return SortProductOptions.createEnumSerializer();
        }
    }
}
