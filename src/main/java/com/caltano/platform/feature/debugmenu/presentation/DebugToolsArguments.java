/*
 * Arguments carrying a single hidden flag; equals, hashCode and toString look only at that flag,
 * so two instances with the same flag are interchangeable.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsArguments implements Arguments {
   public final boolean hidden;

   public DebugToolsArguments(boolean hidden) {
      this.hidden = hidden;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another DebugToolsArguments with the
      // same flag is equal, and null fails the instanceof test.
      if (this == other) {
         return true;
      } else if (!(other instanceof DebugToolsArguments)) {
         return false;
      } else {
         DebugToolsArguments arguments = (DebugToolsArguments)other;
         return this.hidden == arguments.hidden;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the flag alone, in line with equals.
      return Boolean.hashCode(this.hidden);
   }

   @Override
   @NotNull
   public String toString() {
      return b_2.a("DebugToolsArguments(hidden=", ")", this.hidden);
   }
}
