package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewProductListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 gives the product list products, any other value the
 * featured list headline.
 */
public final class FeaturedListDefaults implements Function0 {
    public final int classId;

    public FeaturedListDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LandingPageItemViewProductListItemDTO.createProductsSerializer();
            default:
                return SwiftlyVerticalListViewState.Featured.headlineViewStateSerializer();
        }
    }
}
