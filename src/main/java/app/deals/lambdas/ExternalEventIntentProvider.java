/*
 * Zero-argument supplier of serializers chosen by sourceType. 0 gives the serializer for the
 * view-all-deals external event, and 1 gives the featured card image alignment serializer. Any
 * other value gives the camera permission request intent serializer.
 */
package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.jvm.functions.Function0;

public final class ExternalEventIntentProvider implements Function0 {
    public final int sourceType;

    public ExternalEventIntentProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return DealsListExternalEvent.DidSelectViewAllDeals.createSerializer();
            case 1:
                return SwiftlyFeaturedCardViewState.imageAlignmentSerializer();
            // The default branch also catches any unexpected sourceType, such as 5.
            default:
                return CameraPermissionIntent.OnPermissionRequest.onPermissionRequestSerializer();
        }
    }
}
