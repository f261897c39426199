/*
 * Builds the starting model state for the composite challenge details screen.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ChallengeDetailsCompositeModelStateFactory implements ModelStateFactory<ChallengeDetailsCompositeModelState> {
    @Override
    public final ChallengeDetailsCompositeModelState initialModelState() {
        // Creates a fresh CommonState and CommonViewState on each call, with the third value null
        // and the flag false.
        return new ChallengeDetailsCompositeModelState(new CommonState(), new CommonViewState(), null, false);
    }
}
