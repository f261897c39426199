/*
 * Callback for two strings, an ad action type and an ad type. It casts each argument, so a wrong
 * type throws ClassCastException though null passes, and returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SingleBannerActionProvider implements Function4 {
   @Override
   public final Object invoke(Object first, Object second, Object actionType, Object adType) {
      Object[] checked = {(String)first, (String)second, (AdActionType)actionType, (AdType)adType};
      return Unit.INSTANCE;
   }
}
