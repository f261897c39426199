/*
 * Adapts an AppSettingsViewModel to the MviViewModelWrapper base, so the result still implements
 * AppSettingsViewModel while the base class handles the wrapped model.
 */
package com.caltano.platform.feature.identity.presentation.appsettings;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AppSettingsViewModelAndroid extends MviViewModelWrapper<AppSettingsArguments, AppSettingsIntent.ItemClicked, AppSettingsViewState, AppSettingsExternalEvent.DidClickAppSettings> implements AppSettingsViewModel {
    /**
     * Only a model with the same four type arguments can be passed here, and it goes straight to
     * the base class.
     */
    public AppSettingsViewModelAndroid(AppSettingsViewModel mviViewModel) {
        super(mviViewModel);
    }
}
