/*
 * Casts its four arguments to String, String, AdActionType and AdType in that order; a wrong type
 * throws ClassCastException, null passes, and the result is Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class MultipleAdPlacementHFunction implements Function4 {
   @Override
   public final Object invoke(Object first, Object second, Object actionType, Object adType) {
      Object[] checked = {(String)first, (String)second, (AdActionType)actionType, (AdType)adType};
      return Unit.INSTANCE;
   }
}
