/*
 * Supplies the starting model state for the app-settings screen. Each call to initialModelState
 * builds a new AppSettingsModelState around a new CommonState, so separate calls never return the
 * same state objects.
 */
package com.caltano.platform.feature.identity.presentation.appsettings;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class AppSettingsModelStateFactory implements ModelStateFactory<AppSettingsModelState> {

    /**
     * A shared instance. The factory holds no state, so this instance and any made with the public
     * constructor behave the same way.
     */
    public static final AppSettingsModelStateFactory instance = new AppSettingsModelStateFactory();

    public AppSettingsModelStateFactory() {
    }

    @Override // com.caltano.platform.framework.mvi.ModelStateFactory
    public final AppSettingsModelState initialModelState() {
        return new AppSettingsModelState(new CommonState());
    }
}
