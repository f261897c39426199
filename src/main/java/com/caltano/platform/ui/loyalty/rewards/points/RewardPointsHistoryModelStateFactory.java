/*
 * Supplies the reward points history screen's initial model state through one shared factory
 * instance. The state starts on the HISTORY tab, with a fresh CommonState and the last constructor
 * argument null.
 */
package com.caltano.platform.ui.loyalty.rewards.points;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RewardPointsHistoryModelStateFactory implements ModelStateFactory<RewardPointsHistoryModelState> {
    public static final RewardPointsHistoryModelStateFactory INSTANCE = new RewardPointsHistoryModelStateFactory();

    @Override
    public RewardPointsHistoryModelState initialModelState() {
        return new RewardPointsHistoryModelState(
                new CommonState(),
                RewardPointsHistorySelectedTabContent.HISTORY,
                null
        );
    }
}
