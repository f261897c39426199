package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RewardDetailsModelStateFactory implements ModelStateFactory<RewardDetailsModelState> {
    /**
     * Holds no fields, so a single shared instance is enough.
     */
    public static final RewardDetailsModelStateFactory INSTANCE = new RewardDetailsModelStateFactory();

    @Override
    public RewardDetailsModelState initialModelState() {
        // Two nulls and three false flags come first. CommonState follows them, and no activation
        // result is held yet.
        return new RewardDetailsModelState(null, null, false, false, false, new CommonState(), null);
    }
}
