/*
 * Builds the reward list composite's initial model state: fresh common, view and screen view
 * states, with the list type set to available rewards. No shared instance is declared, so callers
 * construct the factory themselves.
 */
package com.caltano.platform.ui.loyalty.rewards.list;

import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RewardListCompositeModelStateFactory implements ModelStateFactory<RewardListCompositeModelState> {
    @Override
    public final RewardListCompositeModelState initialModelState() {
        return new RewardListCompositeModelState(
                new CommonState(),
                new CommonViewState(),
                new CommonScreenViewState(null, false, false),
                RewardListArguments.ListType.AvailableRewards.INSTANCE
        );
    }
}
