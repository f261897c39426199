/*
 * Android wrapper for the notification settings view model; it passes the given model to
 * MviViewModelWrapper and uses the same four type arguments as NotificationSettingsViewModel, so
 * it can stand wherever that interface is expected.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class NotificationSettingsViewModelAndroid extends MviViewModelWrapper<NotificationSettingsArguments, NotificationSettingsIntent.OnItemClicked, NotificationSettingsViewState, ExternalEvent> implements NotificationSettingsViewModel {
    public NotificationSettingsViewModelAndroid(NotificationSettingsViewModel mviViewModel) {
        super(mviViewModel);
    }
}
