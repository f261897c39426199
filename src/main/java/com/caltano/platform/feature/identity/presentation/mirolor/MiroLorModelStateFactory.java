package com.caltano.platform.feature.identity.presentation.mirolor;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class MiroLorModelStateFactory
implements ModelStateFactory<MiroLorModelState> {
    public static final MiroLorModelStateFactory INSTANCE = new MiroLorModelStateFactory();

    @Override
    public final MiroLorModelState initialModelState() {
        // Each call builds a new state with empty text, five false flags, and a CommonState
        // holding two nulls.
        return new MiroLorModelState(new CommonState(), "", false, false, false, false, false);
    }
}
