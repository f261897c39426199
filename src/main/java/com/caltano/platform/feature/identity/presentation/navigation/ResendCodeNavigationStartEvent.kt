package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Starts the auth context on code verification, so that a new code can be sent.
 */
public data object ResendCodeNavigationStartEvent : ExternalEvent
