/*
 * An intent that carries a tab index; equality, hash and text form all depend on that index alone.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.Intent;

import app.logging.IntStringConcat3;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuIntent$OnTopTabSelected implements Intent {
   public final int index;

   public DebugMenuIntent$OnTopTabSelected(int index) {
      // There is no range check, so any int is stored as given, negative ones included.
      this.index = index;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DebugMenuIntent$OnTopTabSelected)) {
         return false;
      } else {
         DebugMenuIntent$OnTopTabSelected selected = (DebugMenuIntent$OnTopTabSelected)other;
         // Equal only when both hold the same index: two instances built with 2 are equal, while 2
         // and 3 are not.
         return this.index == selected.index;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the index alone, in line with equals.
      return Integer.hashCode(this.index);
   }

   @Override
   @NotNull
   public String toString() {
      int it = this.index;
      return IntStringConcat3.concatIntWithStrings(it, "OnTopTabSelected(index=", ")");
   }
}
