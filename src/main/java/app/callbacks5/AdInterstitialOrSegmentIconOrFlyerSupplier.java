/*
 * Lazily supplies one of three serializer objects through Kotlin's no-argument Function0. The
 * selector is fixed at construction, so each instance runs the same static factory on every
 * invoke() call.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.FlyerDto;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

public final class AdInterstitialOrSegmentIconOrFlyerSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public AdInterstitialOrSegmentIconOrFlyerSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 0 and 1 pick the first two factories. Any other value, such as 2 or -1, falls
        // through to FlyerDto.stringListSerializer().
        switch (this.selector) {
            case 0:
                return SwiftlyAdPlacementViewState.Interstitial.function1Serializer();
            case 1:
                return SwiftlySegmentStyle.IconText.iconSerializer();
            default:
                return FlyerDto.stringListSerializer();
        }
    }
}
