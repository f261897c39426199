package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 gives the vertical available-challenges serializer and 1 a decorator serializer. Any
 * other value returns the sealed scan view-state serializer.
 */
public final class ScanViewStateThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ScanViewStateThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListViewState.availableChallengesVerticalListSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Primary.leadingTextSerializer();
            }
            default: {
                return SwiftlyScanViewState.sealedSerializer();
            }
        }
    }
}
