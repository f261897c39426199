package com.caltano.platform.framework.ui.navigation;

/**
 * Empty navigation result, for the cases when there is no non-empty result to be returned.
 */

public final class EmptyNavigationResult implements NavigationRouterResult {

    /**
     * Single shared instance; the class holds no state, so one is enough.
     */
    public static final EmptyNavigationResult instance = new EmptyNavigationResult();

}
