/*
 * Zero-argument supplier of serializers chosen by sourceType. 0 gives the deals list external
 * event serializer, and 1 gives the empty-state color serializer. Any other value gives the sealed
 * serializer for camera permission external events.
 */
package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent;
import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.jvm.functions.Function0;

public final class ExternalEventProvider implements Function0 {
    public final int sourceType;

    public ExternalEventProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return DealsListExternalEvent.createSerializer();
            case 1:
                return SwiftlyEmptyStateViewState.colorSerializer();
            // Values other than 0 and 1 all end here.
            default:
                return CameraPermissionExternalEvent.sealedSerializer();
        }
    }
}
