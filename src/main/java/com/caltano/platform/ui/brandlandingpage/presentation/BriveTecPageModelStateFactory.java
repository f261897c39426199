package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class BriveTecPageModelStateFactory implements ModelStateFactory {
    @Override
    public final ModelState initialModelState() {
        return new BriveTecPageModelState(new CommonState(null, null, 255), new CommonViewState(), null, "", 0);
    }
}
