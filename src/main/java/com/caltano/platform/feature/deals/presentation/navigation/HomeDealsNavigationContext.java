/*
 * A navigation context with no fields, kept as a static instance created when the class loads, so
 * no instance carries its own data.
 */
package com.caltano.platform.feature.deals.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class HomeDealsNavigationContext implements NavigationContext {
   public static final HomeDealsNavigationContext INSTANCE;

   static {
      HomeDealsNavigationContext instance = new HomeDealsNavigationContext();
      INSTANCE = instance;
   }
}
