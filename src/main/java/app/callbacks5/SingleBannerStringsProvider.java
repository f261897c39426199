package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class SingleBannerStringsProvider implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // All three arguments must be Strings or null for the casts to succeed.
      return SwiftlyAdPlacementViewState.Single.textCallback((String)first, (String)second, (String)third);
   }
}
