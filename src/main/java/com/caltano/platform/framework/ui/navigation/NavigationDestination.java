package com.caltano.platform.framework.ui.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Interface defining navigation destinations across the app.
 */
public interface NavigationDestination {

    @NotNull
    String getRoute();

    /**
     * Route and name may differ: Scanner uses "scan" and "scan/scan".
     */
    @NotNull
    String getName();

}
