package com.caltano.platform.framework.ui.navigation;

/**
 * Interface defining the possible navigation results across the app.
 */
public interface NavigationRouterResult {
}
