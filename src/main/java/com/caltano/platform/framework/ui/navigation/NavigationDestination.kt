package com.caltano.platform.framework.ui.navigation

/**
 * Interface defining navigation destinations across the app.
 */
public interface NavigationDestination {
    public val route: String

    /**
     * Route and name may differ: Scanner uses "scan" and "scan/scan".
     */
    public val name: String
}
