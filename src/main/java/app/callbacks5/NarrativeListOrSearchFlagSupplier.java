/*
 * Function0 that returns either the narrative list view state's childSerializers() result or
 * SearchFlag's enumSerializer(), depending on the constructor-supplied selector.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.search.model.SearchFlag;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState;

import kotlin.jvm.functions.Function0;

public final class NarrativeListOrSearchFlagSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public NarrativeListOrSearchFlagSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects childSerializers(). Every other value, such as 1 or -3, falls to the enum
        // serializer.
        switch (this.selector) {
            case 0:
                return SwiftlyNarrativeListViewState.childSerializers();
            default:
                return SearchFlag.enumSerializer();
        }
    }
}
