/*
 * A debug menu external event with no fields, kept as one static instance; equality is by type
 * alone.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuExternalEvent$DidClickTokenOverride extends DebugMenuExternalEvent {
   public static final DebugMenuExternalEvent$DidClickTokenOverride INSTANCE;

   @Override
   public boolean equals(Object other) {
      // With no fields to compare, any instance of this class equals any other, and null fails the
      // instanceof test.
      if (this == other) {
         return true;
      }
      if (!(other instanceof DebugMenuExternalEvent$DidClickTokenOverride)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // A fixed hash fits the type-only equality, so equal instances always share it.
      return 1277371787;
   }

   @Override
   @NotNull
   public String toString() {
      return "DidClickTokenOverride";
   }

   static {
      DebugMenuExternalEvent$DidClickTokenOverride instance = new DebugMenuExternalEvent$DidClickTokenOverride();
      INSTANCE = instance;
   }
}
