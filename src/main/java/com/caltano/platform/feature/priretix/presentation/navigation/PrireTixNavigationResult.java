/*
 * Abstract base for the results this feature's navigation flow hands back to the router.
 */
package com.caltano.platform.feature.priretix.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class PrireTixNavigationResult implements NavigationRouterResult {
}
