/*
 * Reports that loading has started for each banner in a multiple-banner placement. It calls the
 * view state's load-start callback once per banner, in list order, with that banner's placement id
 * and id.
 */
package ads.carousel;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerAdLoadStartNotifier implements Function0 {
    public final SwiftlyAdPlacementViewState.MultipleBanner viewState;

    public BannerAdLoadStartNotifier(SwiftlyAdPlacementViewState.MultipleBanner viewState) {
        this.viewState = viewState;
    }

    public final Object invoke() {
        SwiftlyAdPlacementViewState.MultipleBanner viewState = this.viewState;
        // An empty banner list makes no calls at all.
        for (SwiftlyBannerAdViewState bannerState : viewState.getBannerStateList()) {
            viewState.getOnAdLoadStart().invoke(bannerState.getPlacementId(), bannerState.getId());
        }
        return Unit.INSTANCE;
    }
}
