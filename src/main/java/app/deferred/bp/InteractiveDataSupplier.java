/*
 * Supplies one of three values by variant: the taxonomy node images serializer, the interactive
 * data items serializer, or SwiftlyPageIndicatorViewState.unitDefaultC.
 */
package app.deferred.bp;

import com.caltano.platform.swiftlyservice.contentmanagement.model.InteractiveData;
import com.caltano.platform.swiftlyservice.taxonomy.model.TaxonomyNodeDto;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.jvm.functions.Function0;

public final class InteractiveDataSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public InteractiveDataSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Unmatched variants, such as 2 or 7, fall to the page indicator branch rather than
        // failing.
        switch (this.variant) {
            case 0:
                return TaxonomyNodeDto.imagesSerializer();
            case 1:
                return InteractiveData.createItemsSerializer();
            default:
                return SwiftlyPageIndicatorViewState.unitDefaultC();
        }
    }
}
