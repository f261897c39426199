/*
 * Hands out one kotlinx serializer per variant when invoked. Variant 0 is for the vertical CPG
 * offers list view state, 1 for a simple row's tap action, and 2 for the gallery's sealed external
 * events. Any other value gives the reward card error state's CTA click serializer.
 */
package app.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

public final class ContentStateSupplier implements Function0 {
    public final int variant;

    public ContentStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values above 2, and negative values, all reach the default branch.
        switch (this.variant) {
            case 0:
                return CpgOffersListViewState.verticalListViewStateSerializer();
            case 1:
                return SwiftlyRowViewState.Simple.tapActionSerializer();
            case 2:
                return GalleryExternalEvent.sealedSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.Error.onCtaClickSerializer();
        }
    }
}
