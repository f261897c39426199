/*
 * Supplies the starting model state for the brand landing page.
 */
package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class BriveTecPageModelStateFactory implements ModelStateFactory<BriveTecPageModelState> {
    @Override
    public final BriveTecPageModelState initialModelState() {
        // Each call builds new CommonState and CommonViewState objects; the third argument starts
        // null, the fourth as an empty string and the fifth at zero.
        return new BriveTecPageModelState(new CommonState(), new CommonViewState(), null, "", 0);
    }
}
