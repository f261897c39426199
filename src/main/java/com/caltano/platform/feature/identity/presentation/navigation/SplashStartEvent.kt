package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Starts the splash context, which opens on the splash screen.
 */
public data object SplashStartEvent : ExternalEvent
