/*
 * Supplies the starting state for the restricted deals home screen, through one shared factory
 * instance built when the class loads.
 */
package com.caltano.platform.feature.deals.presentation.restricted;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class DealsHomeRestrictedModelStateFactory implements ModelStateFactory<DealsHomeRestrictedModelState> {
    public static final DealsHomeRestrictedModelStateFactory INSTANCE;

    @Override
    public final DealsHomeRestrictedModelState initialModelState() {
        // The single screen-specific flag starts false, and each call builds its own new
        // CommonState and CommonViewState.
        return new DealsHomeRestrictedModelState(new CommonState(), new CommonViewState(), false);
    }

    public DealsHomeRestrictedModelStateFactory() {
    }

    static {
        INSTANCE = new DealsHomeRestrictedModelStateFactory();
    }
}
