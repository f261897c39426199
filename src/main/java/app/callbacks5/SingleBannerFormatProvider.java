/*
 * Takes two strings, an ad action type and an ad type, and casts every argument, so a mismatch
 * throws ClassCastException while null is accepted, then returns Unit.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.AdActionType;
import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function4;

public final class SingleBannerFormatProvider implements Function4 {
   @Override
   public final Object invoke(Object first, Object second, Object actionType, Object adType) {
      Object[] checked = {(String)first, (String)second, (AdActionType)actionType, (AdType)adType};
      return Unit.INSTANCE;
   }
}
