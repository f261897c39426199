package com.caltano.platform.feature.identity.presentation.splash

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Splash screen takes no arguments: its view model is attached with this one instance.
 */
public data object SplashArguments : Arguments
