/*
 * Returns one serializer per variant when invoked. Variant 0 gives the horizontal CPG offers list
 * view state serializer and 1 the gallery submit event's upload image paths serializer. Any other
 * value gives the locked reward card's image source serializer.
 */
package app.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

public final class LockedRewardSupplier implements Function0 {
    public final int variant;

    public LockedRewardSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches; every other value shares the default.
        switch (this.variant) {
            case 0:
                return CpgOffersListViewState.horizontalListViewStateSerializer();
            case 1:
                return GalleryExternalEvent.DidPressSubmit.uploadImagePathsSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.Locked.imageSourceSerializer();
        }
    }
}
