/*
 * Supplies the starting model state for the challenge list composite screen, pairing a new
 * CommonState with a new CommonViewState.
 */
package com.caltano.platform.ui.loyalty.challenges.list;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ChallengeListCompositeModelStateFactory implements ModelStateFactory<ChallengeListCompositeModelState> {
    @Override
    public final ChallengeListCompositeModelState initialModelState() {
        // New objects are built on each call, so two screens never start from one shared state
        // instance.
        return new ChallengeListCompositeModelState(new CommonState(), new CommonViewState());
    }
}
