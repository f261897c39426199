/*
 * Zero-argument supplier with only two branches. sourceType 0 gives an enum serializer for the
 * deal list view mode, and every other value gives the SemanticIcon serializer.
 */
package app.deals.lambdas;

import kotlinx.serialization.internal.EnumsKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode;
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function0;

public final class StoreIdProvider implements Function0 {
    public final int sourceType;

    public StoreIdProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                // The enum serializer is built afresh on each call from the class name and the
                // values() order.
                return EnumsKt.createSimpleEnumSerializer("com.caltano.platform.feature.deals.presentation.dealslist.DealListViewMode", DealListViewMode.values());
            // Any nonzero sourceType, such as 1 or 7, gets the SemanticIcon serializer.
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}
