/*
 * Builds the balance summary widget composite's initial model state from fresh common and view
 * states, with every remaining argument set to null or false.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class BalanceSummaryWidgetCompositeModelStateFactory implements ModelStateFactory<BalanceSummaryWidgetCompositeModelState> {

    @Override
    public final BalanceSummaryWidgetCompositeModelState initialModelState() {
        // No shared instance exists, so each caller creates the factory. The five trailing
        // arguments alternate null and false: three nulls and two falses.
        return new BalanceSummaryWidgetCompositeModelState(
                new CommonState(),
                new CommonViewState(),
                null,
                false,
                null,
                false,
                null
        );
    }
}
