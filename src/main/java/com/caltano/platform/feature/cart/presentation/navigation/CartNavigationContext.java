/*
 * Provides a memberless NavigationContext through one static instance; equals is inherited from
 * Object, so comparisons are by identity.
 */
package com.caltano.platform.feature.cart.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class CartNavigationContext implements NavigationContext {
    public static final CartNavigationContext instance = new CartNavigationContext();
}
