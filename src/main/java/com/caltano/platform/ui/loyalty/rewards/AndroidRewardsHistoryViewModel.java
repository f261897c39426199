/*
 * Presents a general MviViewModel as the typed RewardsHistoryViewModel by giving it to
 * MviViewModelWrapper, parameterised with the rewards history arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.ui.loyalty.rewards;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryArguments;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryIntent;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewState;

public final class AndroidRewardsHistoryViewModel
        extends MviViewModelWrapper<RewardsHistoryArguments, RewardsHistoryIntent, RewardsHistoryViewState, RewardsHistoryExternalEvent>
        implements RewardsHistoryViewModel {
    /**
     * Because the parameter is raw, a view model built for other types would still compile here,
     * so callers must supply one for the rewards history types.
     */
    public AndroidRewardsHistoryViewModel(MviViewModel wrap) {
        super(wrap);
    }
}
