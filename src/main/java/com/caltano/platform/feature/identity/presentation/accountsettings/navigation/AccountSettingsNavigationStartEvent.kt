package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * The screens that the account settings context can start on.
 */
public sealed class AccountSettingsNavigationStartEvent : ExternalEvent {
    public data object StartAccountSettings : AccountSettingsNavigationStartEvent()

    public data object StartAccountProfile : AccountSettingsNavigationStartEvent()

    public data object StartNotificationSettings : AccountSettingsNavigationStartEvent()
}
