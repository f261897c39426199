package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

/**
 * Has no equals override, so compare against INSTANCE by reference only.
 */
public final class AuthNavigationContext
implements NavigationContext {
    public static final AuthNavigationContext INSTANCE = new AuthNavigationContext();
}
