/*
 * Lazily yields a serializer for codes 0 to 2, picked by the int stored at construction. Any other
 * code returns a fixed log message after reading a static field of another class.
 */
package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeArguments;
import com.urbanairship.remotedata.RemoteDataProvider;

import kotlin.jvm.functions.Function0;

public final class ChallengeViewStateThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeViewStateThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListViewState.allChallengesVerticalListSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Skeleton.trailingSemanticTextSerializer();
            }
            case 2: {
                return BalanceSummaryWidgetCompositeArguments.firstSerializer();
            }
        }
        // Reads the field, which initializes RemoteDataProvider.
        int k = RemoteDataProvider.k;
        // Returning a string here means invoke() produces two kinds of Object, so a caller passing
        // a code above 2 gets text rather than a serializer.
        return "Received a 304 without a previous refresh state";
    }
}
