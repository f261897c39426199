/*
 * Zero-argument supplier of serializers chosen by sourceType. 0 gives the deals list headline
 * serializer, and 1 gives the featured card semantic icon serializer. Any other value gives the
 * system-preference request intent serializer for camera permission.
 */
package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewState;
import com.caltano.platform.feature.bralevo.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.jvm.functions.Function0;

public final class ViewStateAndPreferenceProvider implements Function0 {
    public final int sourceType;

    public ViewStateAndPreferenceProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        switch (this.sourceType) {
            case 0:
                return DealsListViewState.headlineSerializer();
            case 1:
                return SwiftlyFeaturedCardViewState.semanticIconSerializer();
            // Every sourceType other than 0 and 1 reaches this branch.
            default:
                return CameraPermissionIntent.OnSystemPreferenceRequest.onSystemPreferenceRequestSerializer();
        }
    }
}
