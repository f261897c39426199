/*
 * Arguments with no fields, shared as one static instance built when the class loads.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.Arguments;

public final class DebugMenuArguments implements Arguments {
   public static final DebugMenuArguments INSTANCE;

   static {
      INSTANCE = new DebugMenuArguments();
   }
}
