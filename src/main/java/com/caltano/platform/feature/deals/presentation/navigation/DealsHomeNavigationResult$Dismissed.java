/*
 * A navigation router result with no fields, kept as a static instance created when the class
 * loads, so all instances carry the same information.
 */
package com.caltano.platform.feature.deals.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public final class DealsHomeNavigationResult$Dismissed implements NavigationRouterResult {
   public static final DealsHomeNavigationResult$Dismissed INSTANCE;

   static {
      DealsHomeNavigationResult$Dismissed instance = new DealsHomeNavigationResult$Dismissed();
      INSTANCE = instance;
   }
}
