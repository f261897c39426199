package com.caltano.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.ui.tabnavigation.TabConfig

/**
 * A navigation context shown as a bottom tab.
 */
public interface TabNavigationContextConfig : NavigationContextConfig {
    /** The tab's label and icon. */
    public val tabConfig: TabConfig

    /** The route of the tab's graph. */
    public val route: String

    /** A tab's context is the one its tab names. */
    override val navigationContext: NavigationContext
        get() = tabConfig.contextId
}
