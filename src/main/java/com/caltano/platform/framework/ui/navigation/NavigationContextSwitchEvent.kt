/*
 * Requests a switch to a navigation context, with an optional external event and a flag to finish
 * the other contexts.
 */
package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public data class NavigationContextSwitchEvent(
    val navigationContext: NavigationContext,
    val externalEvent: ExternalEvent?,
    val finishOtherContexts: Boolean
)
