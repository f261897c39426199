/*
 * Returns a value chosen by variant: fixed message strings for 0 and 2, and static serializer
 * factory results for 1, 3 and every other value.
 */
package app.ui.callbacks;

import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryPayload;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {

    public final int variant;

    public MessageSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches 0 and 2 return constant strings, so their results compare equal across calls;
        // the other branches return whatever their static factories produce on each call.
        switch (this.variant) {
            case 0:
                return "Airship Embedded Views must be hosted by an Activity that implements LifecycleOwner!";
            case 1:
                return KxsAdsReceivedTelemetryPayload.stringListSerializerAlt();
            case 2:
                Set set = SetAttributesAction.c;
                return "Failed to parse actions";
            case 3:
                return SwiftlyBottomSheetViewState.shareSheetSerializer();
            default:
                return SwiftlyTextInputViewState.ScanError.createFieldSerializer();
        }
    }
}
