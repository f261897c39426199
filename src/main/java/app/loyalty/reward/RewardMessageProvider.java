package app.loyalty.reward;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the value produced by the success reward message state.
 */
public final class RewardMessageProvider implements Function0<Object> {
    @Override
    public Object invoke() {
        return SwiftlyChallengeRewardMessageViewState.Success.Companion.serializer();
    }
}
