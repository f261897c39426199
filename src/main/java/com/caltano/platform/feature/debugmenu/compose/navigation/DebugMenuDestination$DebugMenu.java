/*
 * A navigation destination whose name comes from the constructor while its route is fixed; the
 * static DEBUG_MENU instance is built with the name config/debugmenu.
 */
package com.caltano.platform.feature.debugmenu.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuDestination$DebugMenu implements NavigationDestination {
   public static final DebugMenuDestination$DebugMenu DEBUG_MENU;
   public final String name;

   public DebugMenuDestination$DebugMenu(String name) {
      this.name = name;
   }

   @Override
   @NotNull
   public String getName() {
      return this.name;
   }

   @Override
   @NotNull
   public String getRoute() {
      // Returns the same route for every instance, whatever name it was built with.
      return "config";
   }

   @Override
   public boolean equals(Object other) {
      // All instances are equal whatever their name, and null fails the instanceof test, so the
      // constant hash below stays consistent with equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof DebugMenuDestination$DebugMenu)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 1281627626;
   }

   @Override
   @NotNull
   public String toString() {
      return "DebugMenu";
   }

   static {
      DebugMenuDestination$DebugMenu destination = new DebugMenuDestination$DebugMenu("config/debugmenu");
      DEBUG_MENU = destination;
   }
}
