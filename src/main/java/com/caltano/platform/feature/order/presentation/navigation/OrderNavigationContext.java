/*
 * Has no fields, so the single shared INSTANCE is all a caller needs in order to refer to this
 * context.
 */
package com.caltano.platform.feature.order.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

/**
 * Declaration of the order feature's NavigationContext.
 */
public final class OrderNavigationContext implements NavigationContext {

  public static final OrderNavigationContext INSTANCE = new OrderNavigationContext();
}
