package com.caltano.platform.feature.identity.presentation.notificationsettings;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Item clicks are the only intent accepted. External events are typed as plain Object.
 */
public interface NotificationSettingsViewModel extends ScreenViewModel<NotificationSettingsArguments, NotificationSettingsIntent.OnItemClicked, NotificationSettingsViewState, Object> {
}
