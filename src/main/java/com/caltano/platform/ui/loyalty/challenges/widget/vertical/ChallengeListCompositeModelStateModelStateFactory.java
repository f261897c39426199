/*
 * Builds the starting state for the vertical challenges widget composite from a new CommonState
 * and a new CommonViewState. It passes null and false for the two remaining fields.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ChallengeListCompositeModelStateModelStateFactory implements ModelStateFactory<ChallengeListWidgetCompositeModelState> {
    @Override
    public final ChallengeListWidgetCompositeModelState initialModelState() {
        return new ChallengeListWidgetCompositeModelState(new CommonState(), new CommonViewState(), null, false);
    }
}
