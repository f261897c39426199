/*
 * Chooses by the constructor's index among the modal button style serializer, the bonus-offer
 * clipped-status serializer, and a fixed message string for any other index.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferClippedStatus;
import com.caltano.platform.ui.componentCore.ModalButtonViewState;

import kotlin.jvm.functions.Function0;

public final class ModalButtonOrClippedStatusFunction implements Function0 {
   /**
    * 0 and 1 select serializers; any other value, such as 2 or -1, selects the String.
    */
   public final int index;

   public ModalButtonOrClippedStatusFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = ModalButtonViewState.styleSerializer();
            break;
         case 1:
            result = BonusOfferClippedStatus.getSerializer();
            break;
         // Returns the literal itself, so the result's runtime type differs by index.
         default:
            result = "Unable to launch settings details activity.";
      }

      return result;
   }
}
