/*
 * Chooses, by the variant fixed at construction, between a no-op that returns Unit and a supplier
 * of a lazily created value.
 */
package app.preview;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeRewardPreviewLambda implements Function0 {
    public final int variant;

    public ChallengeRewardPreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 takes the first branch. For example, variant 1 or -1 both return
        // SwiftlyChallengeRewardMessageViewState.Success.createLazyValue().
        switch (this.variant) {
            case 0:
                {
                    int ignored = ComposeViewAdapter.y;
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyChallengeRewardMessageViewState.Success.createLazyValue();
        }
    }
}
