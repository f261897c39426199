package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;

import kotlin.jvm.functions.Function0;

public final class ScanRequestThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ScanRequestThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListViewState.activatedChallengesVerticalListSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Secondary.leadingTextSerializer();
            }
            // Case 2 has no body and leaves the switch, as does any unmatched variant. Both reach
            // the request serializer below.
            case 2:
        }
        return SwiftlyScanViewState.Request.functionSerializer();
    }
}
