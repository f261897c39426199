/*
 * Supplies the reward points history details screen's initial model state through a shared
 * factory, with a fresh CommonState, an empty string argument and a null last argument.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RewardPointsHistoryDetailsModelStateFactory implements ModelStateFactory<RewardPointsHistoryDetailsModelState> {
    public static final RewardPointsHistoryDetailsModelStateFactory INSTANCE = new RewardPointsHistoryDetailsModelStateFactory();

    @Override
    public RewardPointsHistoryDetailsModelState initialModelState() {
        return new RewardPointsHistoryDetailsModelState(
                new CommonState(),
                "",
                null
        );
    }
}
