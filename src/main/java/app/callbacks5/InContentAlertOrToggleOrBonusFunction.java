/*
 * Returns one of three serializer lookups chosen by the constructor's index: from
 * InContentAlertViewState, from the toggle row state, or from BonusOfferActiveDisplay.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferActiveDisplay;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class InContentAlertOrToggleOrBonusFunction implements Function0 {
   /**
    * Immutable selector; 0 and 1 are explicit cases, and every other value goes to the default.
    */
   public final int index;

   public InContentAlertOrToggleOrBonusFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = InContentAlertViewState.functionSerializer();
            break;
         case 1:
            result = SwiftlyRowViewState.WithToggle.iconTintSerializer();
            break;
         // Index 2, and any other value that no case matches, returns the BonusOfferActiveDisplay
         // status serializer.
         default:
            result = BonusOfferActiveDisplay.statusSerializer();
      }

      return result;
   }
}
