/*
 * Returns a value chosen by variant: a fixed error message for 0, Unit for 2, and static factory
 * results for 1 and for every value other than 0 to 2.
 */
package app.ui.callbacks;

import kotlin.Unit;
import com.caltano.platform.data.ads.models.KxsAdsReceivedTelemetryPayload;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

public final class EmbeddedLayoutSupplier implements Function0 {

    public final int variant;

    public EmbeddedLayoutSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 2 returns Unit.INSTANCE, so that instance works as a callback with no effect
        // that still satisfies Function0's Object return.
        switch (this.variant) {
            case 0:
                return "EmbeddedLayout requires an EmbeddedPresentation!";
            case 1:
                return KxsAdsReceivedTelemetryPayload.stringListSerializer();
            case 2:
                return Unit.INSTANCE;
            default:
                return SwiftlyTextInputViewState.Secure.createSerializer();
        }
    }
}
