/*
 * Zero-argument supplier that returns Unit.INSTANCE or one of several serializers, picked by the
 * kind stored at construction.
 */
package app.samples;

import com.caltano.platform.swiftlyservice.loyalty.model.IssueRewardResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.loyalty.model.IssueRewardError;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RewardResponseProvider implements Function0 {
    public final int switching_field;

    public RewardResponseProvider(int kind) {
        this.switching_field = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns Unit.INSTANCE, 1 the ad placement view-state serializer and 2 the color
        // serializer. Any other value, such as 3 or -5, gets a nullable IssueRewardError
        // serializer, which accepts null instead of rejecting it.
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SwiftlyAdPlacementViewState.Companion.serializer();
            case 2:
                return SemanticColor.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(IssueRewardError.Companion.serializer());
        }
    }
}
