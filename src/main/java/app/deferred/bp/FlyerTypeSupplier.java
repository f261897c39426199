/*
 * Supplies one of three values by variant: the taxonomy graph node parents serializer, the flyer
 * item type enum serializer, or the result of SwiftlyPageIndicatorViewState.writeSelfUnitA.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.FlyerItem;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyGraphNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.jvm.functions.Function0;

public final class FlyerTypeSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public FlyerTypeSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; every other variant returns the page indicator value.
        switch (this.variant) {
            case 0:
                return TaxonomyGraphNodeDto.parentsSerializer();
            case 1:
                return FlyerItem.Type.enumSerializer();
            default:
                return SwiftlyPageIndicatorViewState.writeSelfUnitA();
        }
    }
}
