package com.caltano.platform.feature.identity.presentation.notificationsettings

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Notification Settings screen takes no arguments: its view model is attached with this one instance.
 */
public data object NotificationSettingsArguments : Arguments
