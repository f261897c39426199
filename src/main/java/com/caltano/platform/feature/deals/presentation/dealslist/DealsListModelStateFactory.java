/*
 * Supplies the starting state for the deals list screen, through one shared factory instance built
 * when the class loads.
 */
package com.caltano.platform.feature.deals.presentation.dealslist;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class DealsListModelStateFactory implements ModelStateFactory<DealsListModelState> {
    public static final DealsListModelStateFactory INSTANCE;

    @Override
    public final DealsListModelState initialModelState() {
        // Both flags start false, both nullable fields start null and the fetch strategy starts as
        // the shared All instance; each call builds a new CommonState.
        return new DealsListModelState(new CommonState(), false, null, DealsListModelState.FetchStrategy.All.INSTANCE, false, null);
    }

    public DealsListModelStateFactory() {
    }

    static {
        INSTANCE = new DealsListModelStateFactory();
    }
}
