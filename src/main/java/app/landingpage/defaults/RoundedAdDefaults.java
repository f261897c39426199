package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewRoundedImageAdDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.Product;
import com.caltano.platform.ui.componentCore.SwiftlyHActionCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 rounded image ad child, 1 action card image source, 2
 * product card semantic text, any other value the product list.
 */
public final class RoundedAdDefaults implements Function0 {
    public final int classId;

    public RoundedAdDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdServerAdWithPlacementViewRoundedImageAdDTO.createChildSerializer();
            case 1:
                return SwiftlyHActionCardViewState.imageSourceSerializer();
            case 2:
                return SwiftlyVProductCardViewState.Loaded.semanticTextSerializer();
            default:
                return Product.listSerializer();
        }
    }
}
