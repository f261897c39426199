/*
 * A debug tools external event with no fields, kept as one static instance; equality is by type
 * alone.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import org.jetbrains.annotations.NotNull;

public final class DebugToolsExternalEvent$DidClickTordaTecTool extends DebugToolsExternalEvent {
   public static final DebugToolsExternalEvent$DidClickTordaTecTool INSTANCE;

   @Override
   public boolean equals(Object other) {
      // With no fields to compare, any instance of this class equals any other, and null fails the
      // instanceof test.
      if (this == other) {
         return true;
      }
      if (!(other instanceof DebugToolsExternalEvent$DidClickTordaTecTool)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // A fixed hash fits the type-only equality, so equal instances always share it.
      return 398419144;
   }

   @Override
   @NotNull
   public String toString() {
      return "DidClickTordaTecTool";
   }

   static {
      DebugToolsExternalEvent$DidClickTordaTecTool instance = new DebugToolsExternalEvent$DidClickTordaTecTool();
      INSTANCE = instance;
   }
}
