/*
 * The external event that starts the debug menu navigation.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class DebugMenuNavigationStartEvent : ExternalEvent {
    public data object StartDebugMenu : DebugMenuNavigationStartEvent()
}
