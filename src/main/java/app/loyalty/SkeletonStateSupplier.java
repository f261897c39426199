/*
 * Hands out one serializer per variant when invoked. Variant 0 is for the CPG offers list row view
 * state, 1 for a skeleton row's icon, and 2 for the gallery back-pressed event. Any other value
 * gets the locked reward card's card click serializer.
 */
package app.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

public final class SkeletonStateSupplier implements Function0 {
    public final int variant;

    public SkeletonStateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, 1 or 2 takes the default branch.
        switch (this.variant) {
            case 0:
                return CpgOffersListViewState.rowViewStateSerializer();
            case 1:
                return SwiftlyRowViewState.Skeleton.iconSerializer();
            case 2:
                return GalleryExternalEvent.OnBackPressed.objectSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.Locked.onCardClickSerializer();
        }
    }
}
