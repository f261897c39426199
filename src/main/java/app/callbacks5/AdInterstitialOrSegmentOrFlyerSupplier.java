/*
 * Works as a Function0 that returns one of three serializer factories' results when invoked.
 * Because the selector is final, an instance returns the same kind of result every time.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.FlippFlyerProductDto;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

public final class AdInterstitialOrSegmentOrFlyerSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public AdInterstitialOrSegmentOrFlyerSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // For example, selector 1 gives the segment style's sealedSerializer(). Every value other
        // than 0 and 1, including negatives, gives FlippFlyerProductDto.createSerializer().
        switch (this.selector) {
            case 0:
                return SwiftlyAdPlacementViewState.Interstitial.function4Serializer();
            case 1:
                return SwiftlySegmentStyle.sealedSerializer();
            default:
                return FlippFlyerProductDto.createSerializer();
        }
    }
}
