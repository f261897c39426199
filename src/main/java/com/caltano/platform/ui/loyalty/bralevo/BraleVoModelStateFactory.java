/*
 * Supplies the starting model state for the BraleVo screen through one shared factory instance,
 * building a new state object on each call.
 */
package com.caltano.platform.ui.loyalty.bralevo;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class BraleVoModelStateFactory implements ModelStateFactory<BraleVoModelState> {
    public static final BraleVoModelStateFactory INSTANCE = new BraleVoModelStateFactory();

    @Override
    public BraleVoModelState initialModelState() {
        // The state starts with a new CommonState, the first flag true, the other three flags
        // false, and every reference field null.
        return new BraleVoModelState(new CommonState(), true, null, null, false, false, false, null,
                null);
    }
}
