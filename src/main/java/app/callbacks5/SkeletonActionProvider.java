/*
 * Callback for two strings, an ad action type and an ad type. Each argument is cast, so a wrong
 * type throws ClassCastException while null passes, and Unit is returned.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SkeletonActionProvider implements Function4 {
   @Override
   public final Object invoke(Object first, Object second, Object actionType, Object adType) {
      Object[] checked = {(String)first, (String)second, (AdActionType)actionType, (AdType)adType};
      return Unit.INSTANCE;
   }
}
