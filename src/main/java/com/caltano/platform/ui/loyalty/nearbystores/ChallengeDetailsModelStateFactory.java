/*
 * Creates the initial model state for the nearby stores screen through a shared factory instance.
 */
package com.caltano.platform.ui.loyalty.nearbystores;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ChallengeDetailsModelStateFactory implements ModelStateFactory<NearbyStoresModelState> {
    public static final ChallengeDetailsModelStateFactory instance = new ChallengeDetailsModelStateFactory();

    @Override
    public NearbyStoresModelState initialModelState() {
        // The state starts with a new common state, three null fields and the flag set to true; no
        // separate view state object is passed.
        return new NearbyStoresModelState(new CommonState(), null, null, null, true);
    }
}
