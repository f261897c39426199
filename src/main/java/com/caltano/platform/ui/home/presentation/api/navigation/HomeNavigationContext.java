/*
 * Navigation context marker for the home flow, declaring no members of its own and reached through
 * the single shared instance.
 */
package com.caltano.platform.ui.home.presentation.api.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

import org.jetbrains.annotations.NotNull;

public final class HomeNavigationContext implements NavigationContext {

    @NotNull
    public static final HomeNavigationContext homeNavigationContext = new HomeNavigationContext();
}
