/*
 * Wraps a general MviViewModel so it can be used as the typed RewardPointsHistoryViewModel, with
 * MviViewModelWrapper holding the points history arguments, intents, view state and external
 * events as its type parameters.
 */
package com.caltano.platform.ui.loyalty.rewards;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryArguments;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryIntent;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewState;

public final class AndroidRewardPointsHistoryViewModel
        extends MviViewModelWrapper<RewardPointsHistoryArguments, RewardPointsHistoryIntent, RewardPointsHistoryViewState, RewardPointsHistoryExternalEvent>
        implements RewardPointsHistoryViewModel {
    /**
     * The argument is a raw MviViewModel, so the compiler checks none of its types; it must match
     * the points history types listed in the class header.
     */
    public AndroidRewardPointsHistoryViewModel(MviViewModel wrap) {
        super(wrap);
    }
}
