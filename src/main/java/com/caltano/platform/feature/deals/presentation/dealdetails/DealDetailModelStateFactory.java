/*
 * Supplies the starting state for the deal details screen, through one shared factory instance
 * built when the class loads.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class DealDetailModelStateFactory implements ModelStateFactory<DealDetailModelState> {
    public static final DealDetailModelStateFactory INSTANCE;

    @Override
    public final DealDetailModelState initialModelState() {
        // The empty string and null fill the two screen-specific fields, and each call builds its
        // own new CommonState and CommonViewState.
        return new DealDetailModelState(new CommonState(), new CommonViewState(), "", null);
    }

    public DealDetailModelStateFactory() {
    }

    static {
        INSTANCE = new DealDetailModelStateFactory();
    }
}
