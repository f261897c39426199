/*
 * Supplies one of three values by variant: the taxonomy node type serializer, the flyer type
 * serializer, or the result of SwiftlyPageIndicatorViewState.writeSelfUnitB.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerType;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.jvm.functions.Function0;

public final class FlyerTypeNodeSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public FlyerTypeNodeSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variant 2 and any unlisted value share the last branch, so nothing here throws for an
        // unknown variant.
        switch (this.variant) {
            case 0:
                return TaxonomyNodeDto.typeSerializer();
            case 1:
                return FlyerType.createSerializer();
            default:
                return SwiftlyPageIndicatorViewState.writeSelfUnitB();
        }
    }
}
