/*
 * A zero-argument supplier driven by the index: 0 to 2 return companion serializers for the
 * in-content alert, toggle and bonus-offer decorator types, and any other index returns a fixed
 * message string.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferDecorator;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class InContentAlertOrToggleOrBonusOrErrorFunction implements Function0 {
   /**
    * Fixed per instance, so an instance always returns the same kind of value; the caller must
    * know whether it gets a serializer or a String.
    */
   public final int index;

   public InContentAlertOrToggleOrBonusOrErrorFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = InContentAlertViewState.Companion.serializer();
            break;
         case 1:
            result = SwiftlyToggleViewState.Companion.serializer();
            break;
         case 2:
            result = BonusOfferDecorator.Companion.serializer();
            break;
         // Indexes no case matches, such as 3 or -1, return this String literal.
         default:
            result = "Failed to launch notification settings.";
      }

      return result;
   }
}
