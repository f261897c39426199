package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function3;

/**
 * Adapts a three-String callback to Multiple.defaultImpressionEncode. A non-String argument fails
 * the cast.
 */
public final class MultipleAdPlacementJFunction implements Function3 {
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return SwiftlyAdPlacementViewState.Multiple.defaultImpressionEncode((String)first, (String)second, (String)third);
   }
}
