package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

public final class InterstitialStringsProvider implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // A non-String argument throws ClassCastException here, while null passes the cast.
      return SwiftlyAdPlacementViewState.Interstitial.firstTextCallback((String)first, (String)second, (String)third);
   }
}
