package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName

/**
 * Interface for providing the information about the screen.
 */
public interface NavigationScreen {
    /**
     * Every screen must supply a ScreenName, even a placeholder.
     */
    public val screenName: ScreenName
}
