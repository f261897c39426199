/*
 * Adapts a general MviViewModel to the typed RewardListViewModel contract by handing it to
 * MviViewModelWrapper, which carries the reward list's arguments, intents, view state and events
 * as type parameters.
 */
package com.caltano.platform.ui.loyalty.rewards;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewState;

public final class AndroidRewardListViewModel
        extends MviViewModelWrapper<RewardListArguments, RewardListIntent, RewardListViewState, RewardListExternalEvent>
        implements RewardListViewModel {
    /**
     * The parameter is a raw MviViewModel, so its type arguments are not checked at compile time;
     * it must be built for the reward list's types.
     */
    public AndroidRewardListViewModel(MviViewModel wrap) {
        super(wrap);
    }
}
