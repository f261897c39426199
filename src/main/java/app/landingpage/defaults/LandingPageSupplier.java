package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;

/**
 * Renumbering the cases changes what existing callers receive, because each caller picks its
 * result only by the integer it passed in.
 */
public final class LandingPageSupplier implements Function0 {
    public final int selector;

    public LandingPageSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LandingPage.targetingRulesSerializer();
            case 1:
                return CameraViewState.toastAlertViewStateSerializer();
            case 2:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.promoStringSerializer();
            // This branch covers every selector not matched above.
            default:
                return SwiftlyGalleryThumbnailsViewState.Two.onPressSerializer();
        }
    }
}
