package com.caltano.platform.feature.forceupdate.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

/**
 * Holds no state, so the single INSTANCE stands for force update navigation.
 */
public final class ForceUpdateNavigationContext implements NavigationContext {
    public static final ForceUpdateNavigationContext INSTANCE = new ForceUpdateNavigationContext();
}
