/*
 * A no-argument factory returning one of three serializers chosen by the int fixed at
 * construction: offer-item attributes for 0, an alternate string-list serializer for 1, and
 * previews for anything else.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.OfferItemAttributesDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class OfferAttributesSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public OfferAttributesSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return OfferItemAttributesDto.createSerializer();
            case 1:
                return ProductGridSLPItemDTO.createStringListSerializerAlt();
            // Example: classId 2 and classId -1 both end here.
            default:
                return SwiftlyVerticalListViewState.Previews.createSerializer();
        }
    }
}
