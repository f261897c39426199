/*
 * Provides a memberless NavigationContext exposed through one shared instance; equals is inherited
 * from Object, so matches rely on identity with that instance.
 */
package com.caltano.platform.feature.cart.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class CartFullScreenNavigationContext implements NavigationContext {
    public static final CartFullScreenNavigationContext instance = new CartFullScreenNavigationContext();
}
