/*
 * A debug menu external event with no fields, kept as one static instance; equality is by type
 * alone.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugMenuExternalEvent$DidClickLanraRelSamples extends DebugMenuExternalEvent {
   public static final DebugMenuExternalEvent$DidClickLanraRelSamples INSTANCE;

   @Override
   public boolean equals(Object other) {
      // With no fields to compare, any instance of this class equals any other, and null fails the
      // instanceof test.
      if (this == other) {
         return true;
      }
      if (!(other instanceof DebugMenuExternalEvent$DidClickLanraRelSamples)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // A fixed hash fits the type-only equality, so equal instances always share it.
      return 1017792199;
   }

   @Override
   @NotNull
   public String toString() {
      return "DidClickLanraRelSamples";
   }

   static {
      DebugMenuExternalEvent$DidClickLanraRelSamples instance = new DebugMenuExternalEvent$DidClickLanraRelSamples();
      INSTANCE = instance;
   }
}
