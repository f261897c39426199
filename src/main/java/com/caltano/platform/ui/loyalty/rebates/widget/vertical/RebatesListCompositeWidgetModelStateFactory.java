/*
 * Builds the starting model state for the vertical rebates list widget, with no shared instance,
 * so callers create the factory themselves.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RebatesListCompositeWidgetModelStateFactory implements ModelStateFactory<RebatesListCompositeWidgetModelState> {
    @Override
    public final RebatesListCompositeWidgetModelState initialModelState() {
        // Both parts start fresh: a new CommonState and a new CommonViewState, so no two initial
        // states share these objects.
        return new RebatesListCompositeWidgetModelState(new CommonState(), new CommonViewState());
    }
}
