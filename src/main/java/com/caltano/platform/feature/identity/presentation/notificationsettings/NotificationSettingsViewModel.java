package com.caltano.platform.feature.identity.presentation.notificationsettings;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Item clicks are the only intent accepted. External events are typed as the base type.
 */
public interface NotificationSettingsViewModel extends ScreenViewModel<NotificationSettingsArguments, NotificationSettingsIntent.OnItemClicked, NotificationSettingsViewState, ExternalEvent> {
}
