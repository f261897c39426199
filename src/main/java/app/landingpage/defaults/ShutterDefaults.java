package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ContentItem;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraShutterButtonViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 targeting rules, 1 take-picture event, 2 promo regular
 * price, any other value the shutter button function.
 */
public final class ShutterDefaults implements Function0 {
    public final int classId;

    public ShutterDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ContentItem.targetingRulesSerializer();
            case 1:
                return CameraExternalEvent.DidPressTakePicture.createSerializer();
            case 2:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo.regPriceSerializer();
            default:
                return SwiftlyCameraShutterButtonViewState.functionSerializer();
        }
    }
}
