package app.samples;

import com.caltano.platform.swiftlyservice.loyalty.model.JsonNode;
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the returned value. 0 gives Unit and 1 to 3 give the named serializers. Every other
 * kind, negatives included, gives the JsonNode serializer.
 */
public final class ClaimArgsProvider implements Function0 {
    public final int switching_field;

    public ClaimArgsProvider(int kind) {
        this.switching_field = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return FileAClaimArguments.activityTypeSerializer();
            case 2:
                return SwiftlyAdPlacementViewState.Interstitial.function3Serializer();
            case 3:
                return SwiftlySegmentStyle.IconText.restColorSerializer();
            default:
                return JsonNode.nodeSerializer();
        }
    }
}
