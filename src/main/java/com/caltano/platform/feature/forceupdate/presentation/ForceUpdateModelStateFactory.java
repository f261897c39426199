/*
 * Provides the force-update screen's starting model state through one shared, stateless factory
 * instance.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate;
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ForceUpdateModelStateFactory implements ModelStateFactory<ForceUpdateModelState> {
    public static final ForceUpdateModelStateFactory INSTANCE = new ForceUpdateModelStateFactory();

    @Override
    public final ForceUpdateModelState initialModelState() {
        // Builds a ForceUpdate with an empty string and type Hard, so the state holds a non-null
        // ForceUpdate from the very first emission.
        return new ForceUpdateModelState(new CommonState(), new ForceUpdate("", ForceUpdateType.Hard));
    }
}
