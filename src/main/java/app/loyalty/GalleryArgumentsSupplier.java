/*
 * Hands out one serializer per variant when invoked. Variant 0 gives the serializer for the
 * redeemed-CPG-offers-selected intent, 1 for a simple row's icon tint, and 2 for the gallery
 * arguments' preview image paths. Any other value gives the reward card error state's card click
 * serializer.
 */
package app.loyalty;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryArguments;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListIntent.OnRedeemedCpgOffersSelected;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListIntent;

import kotlin.jvm.functions.Function0;

public final class GalleryArgumentsSupplier implements Function0 {
    public final int variant;

    public GalleryArgumentsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, 1 or 2, including negatives, takes the default branch.
        switch (this.variant) {
            case 0:
                return CpgOffersListIntent.OnRedeemedCpgOffersSelected.createSerializer();
            case 1:
                return SwiftlyRowViewState.Simple.iconTintSerializer();
            case 2:
                return GalleryArguments.previewImagePathsSerializer();
            default:
                return SwiftlyRewardCardViewState.Content.Error.onCardClickSerializer();
        }
    }
}
