package com.caltano.platform.feature.priretix.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

/**
 * Global navigation context for fulfillment selector feature
 */
public final class PrireTixNavigationContext implements NavigationContext {
    /**
     * Single shared instance; the class has no fields, so one value serves every caller.
     */
    public static final PrireTixNavigationContext INSTANCE = new PrireTixNavigationContext();
}
