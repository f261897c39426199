package com.caltano.platform.ui.loyalty.rewards.points.balance;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * Each call builds a new initial state with every optional field null and both boolean flags
 * false.
 */
public final class BalanceSummaryWidgetCompositeModelStateFactory implements ModelStateFactory {

    @Override
    public final ModelState initialModelState() {
        return new BalanceSummaryWidgetCompositeModelState(
                new CommonState(null, null, 255),
                new CommonViewState(),
                null,
                false,
                null,
                false,
                null
        );
    }
}
