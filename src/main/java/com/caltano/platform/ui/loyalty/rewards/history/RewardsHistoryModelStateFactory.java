/*
 * Supplies the rewards history screen's starting model state through one shared factory instance:
 * a fresh CommonState, two Kotlin empty lists, a zero and the REDEEMED tab selection.
 */
package com.caltano.platform.ui.loyalty.rewards.history;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class RewardsHistoryModelStateFactory implements ModelStateFactory<RewardsHistoryModelState> {
    public static final RewardsHistoryModelStateFactory INSTANCE = new RewardsHistoryModelStateFactory();

    @Override
    public RewardsHistoryModelState initialModelState() {
        // Each call builds its own CommonState, while the two empty lists are Kotlin's shared
        // empty-list singleton.
        return new RewardsHistoryModelState(
                new CommonState(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                0,
                RewardsHistorySelectedTabContent.REDEEMED
        );
    }
}
