/*
 * Adapts a three-argument click callback to the view state's four-argument click callback, casting
 * the first two arguments to String and the third to AdType.
 */
package ads.carousel;

import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BannerAdClickHandler implements Function3 {
    public final SwiftlyAdPlacementViewState.MultipleBanner viewState;

    public BannerAdClickHandler(SwiftlyAdPlacementViewState.MultipleBanner viewState) {
        this.viewState = viewState;
    }

    public final Object invoke(Object placementId, Object adId, Object adType) {
        // NavigateDeep is fixed here, so every click routed through this handler reports that
        // action, and an argument of the wrong type throws ClassCastException.
        this.viewState.getOnClick().invoke((String) placementId, (String) adId, AdActionType.NavigateDeep, (AdType) adType);
        return Unit.INSTANCE;
    }
}
