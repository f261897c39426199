package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyDto;
import com.caltano.platform.ui.componentCore.SwiftlyPadding;

import kotlin.jvm.functions.Function0;

/**
 * Serializer supplier: 0 gives the taxonomy graph serializer, 1 the flyer item type serializer,
 * and any other value the bottom padding serializer.
 */
public final class FlyerTaxonomySupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public FlyerTaxonomySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TaxonomyDto.graphSerializer();
            case 1:
                return FlyerItem.typeSerializer();
            default:
                return SwiftlyPadding.bottomSerializer();
        }
    }
}
