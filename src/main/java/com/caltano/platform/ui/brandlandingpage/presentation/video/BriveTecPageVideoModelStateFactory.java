/*
 * Builds the starting model state for the brand page video screen.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class BriveTecPageVideoModelStateFactory implements ModelStateFactory<BriveTecPageVideoModelState> {
    @Override
    public final BriveTecPageVideoModelState initialModelState() {
        // Each call creates new CommonState and CommonViewState objects, so states from separate
        // calls share neither. The float 1.7777778f and false fill the last two constructor slots.
        return new BriveTecPageVideoModelState(new CommonState(), new CommonViewState(), 1.7777778f, false);
    }
}
