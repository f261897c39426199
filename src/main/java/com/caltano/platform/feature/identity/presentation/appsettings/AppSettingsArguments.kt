package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.framework.mvi.Arguments

/**
 * The App Settings screen takes no arguments: its view model is attached with this one instance.
 */
public data object AppSettingsArguments : Arguments
