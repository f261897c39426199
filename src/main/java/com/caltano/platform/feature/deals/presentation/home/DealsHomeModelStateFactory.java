package com.caltano.platform.feature.deals.presentation.home;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class DealsHomeModelStateFactory implements ModelStateFactory<DealsHomeModelState> {
    public static final DealsHomeModelStateFactory INSTANCE;

    @Override
    public final DealsHomeModelState initialModelState() {
        // Home starts with every flag false and the nullable field null, and every call builds new
        // state objects.
        return new DealsHomeModelState(new CommonState(), new CommonViewState(), null, false, false, false, false);
    }

    public DealsHomeModelStateFactory() {
    }

    static {
        INSTANCE = new DealsHomeModelStateFactory();
    }
}
