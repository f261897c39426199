/*
 * Provides the initial model state for the rebates widget through a shared factory instance.
 */
package com.caltano.platform.ui.loyalty.rebates.widget;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RebatesWidgetModelStateFactory implements ModelStateFactory<RebatesWidgetModelState> {
    public static final RebatesWidgetModelStateFactory instance = new RebatesWidgetModelStateFactory();

    @Override
    public RebatesWidgetModelState initialModelState() {
        // The state holds only common and view state, and both are created on every call, so
        // separate initial states do not share them.
        return new RebatesWidgetModelState(new CommonState(), new CommonViewState());
    }
}
