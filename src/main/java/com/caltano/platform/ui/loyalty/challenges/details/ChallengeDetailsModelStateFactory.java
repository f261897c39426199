/*
 * Builds the starting model state for challenge details; callers can share the defaultFactory
 * instance.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus;

import org.jetbrains.annotations.NotNull;

public final class ChallengeDetailsModelStateFactory implements ModelStateFactory<ChallengeDetailsModelState> {

    @NotNull
    public static final ChallengeDetailsModelStateFactory defaultFactory = new ChallengeDetailsModelStateFactory();

    @Override
    @NotNull
    public ChallengeDetailsModelState initialModelState() {
        // Each call makes a new CommonState, with an empty string, a null value, Unknown progress
        // status and both flags false.
        return new ChallengeDetailsModelState(new CommonState(), "", null, ChallengeProgressStatus.Unknown, false, false);
    }
}
