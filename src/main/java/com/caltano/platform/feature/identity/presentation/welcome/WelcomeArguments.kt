package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Welcome screen takes no arguments: its view model is attached with this one instance.
 */
public data object WelcomeArguments : Arguments
