package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;

/**
 * There are three results: selectors 0 and 1 are explicit, and any other value yields the text
 * serializer.
 */
public final class LandingPageCameraSupplier implements Function0 {
    public final int selector;

    public LandingPageCameraSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LandingPage.contentSerializer();
            case 1:
                return CameraViewState.instructionListSerializer();
            // This includes negative selectors and values of 2 or more.
            default:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text.textSerializer();
        }
    }
}
