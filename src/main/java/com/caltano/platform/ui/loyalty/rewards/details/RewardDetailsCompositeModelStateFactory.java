/*
 * Creates the starting model state for the reward details composite screen, building a fresh state
 * on each call.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RewardDetailsCompositeModelStateFactory implements ModelStateFactory<RewardDetailsCompositeModelState> {
    @Override
    public final RewardDetailsCompositeModelState initialModelState() {
        // Starts with a new CommonState and CommonViewState, and the third component null until
        // the screen fills it.
        return new RewardDetailsCompositeModelState(new CommonState(), new CommonViewState(), null);
    }
}
