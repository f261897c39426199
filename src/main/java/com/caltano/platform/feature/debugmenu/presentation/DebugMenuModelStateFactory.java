/*
 * Supplies the starting debug menu state, through one shared factory instance built when the class
 * loads.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class DebugMenuModelStateFactory implements ModelStateFactory<DebugMenuModelState> {
   public static final DebugMenuModelStateFactory INSTANCE;

   @Override
   public final DebugMenuModelState initialModelState() {
      // The int field starts at 0 and the list starts as Kotlin's shared EmptyList, while each
      // call builds its own new CommonState and CommonViewState.
      return new DebugMenuModelState(new CommonState(), new CommonViewState(), 0, EmptyList.INSTANCE);
   }

   static {
      INSTANCE = new DebugMenuModelStateFactory();
   }
}
