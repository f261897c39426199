/*
 * Supplies the starting model state for the no-loyalty-card screen through a shared INSTANCE.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class NoLoyaltyCardModelStateFactory implements ModelStateFactory<NoLoyaltyCardModelState> {
    public static final NoLoyaltyCardModelStateFactory INSTANCE = new NoLoyaltyCardModelStateFactory();

    @Override
    public final NoLoyaltyCardModelState initialModelState() {
        // Starts with a fresh CommonState, a null second value and both flags false; each call
        // builds a new state object.
        return new NoLoyaltyCardModelState(new CommonState(), null, false, false);
    }
}
