/*
 * Produces the initial model state for the CPG offers list composite widget.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CpgOffersListCompositeWidgetModelStateFactory implements ModelStateFactory<CpgOffersListCompositeWidgetModelState> {
    @Override
    public CpgOffersListCompositeWidgetModelState initialModelState() {
        // The state starts from new common and view state objects, a null third field and a false
        // flag; this class has no shared instance, so callers must construct it.
        return new CpgOffersListCompositeWidgetModelState(new CommonState(), new CommonViewState(), null, false);
    }
}
