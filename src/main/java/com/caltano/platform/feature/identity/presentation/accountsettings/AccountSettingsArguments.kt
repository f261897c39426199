package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Account Settings screen takes no arguments: its view model is attached with this one instance.
 */
public data object AccountSettingsArguments : Arguments
