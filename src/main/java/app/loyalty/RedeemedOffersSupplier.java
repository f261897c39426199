/*
 * Returns one serializer per variant when invoked. Variant 0 gives the serializer for the
 * redeemed-CPG-offers-selected list event and 1 the SemanticIcon serializer. Any other value gives
 * the SwiftlyImageSource serializer.
 */
package app.loyalty;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class RedeemedOffersSupplier implements Function0 {
    public final int variant;

    public RedeemedOffersSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variants 0 and 1 have their own branches; every other value gets the image source
        // serializer.
        switch (this.variant) {
            case 0:
                return CpgOffersListExternalEvent.DidSelectRedeemedCpgOffers.INSTANCE.serializer();
            case 1:
                return SemanticIcon.Companion.serializer();
            default:
                return SwiftlyImageSource.Companion.serializer();
        }
    }
}
