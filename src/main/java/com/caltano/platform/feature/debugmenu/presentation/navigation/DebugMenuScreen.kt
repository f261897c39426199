/*
 * Screens of the debug menu: the menu itself and token override. Every one of them reports
 * ScreenName.Unknown as its screen name.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class DebugMenuScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.Unknown

    public data object DebugMenu : DebugMenuScreen()

    public data object TokenOverride : DebugMenuScreen()
}
