/*
 * Returns one of two serializer lookups, chosen by the index fixed at construction, so one class
 * can serve as different zero-argument callbacks.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.AdAspectRatio;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdAspectRatioOrRedeemedFunction implements Function0 {
   /**
    * Set once in the constructor; 0 and 1 each select a lookup, and any other value yields Unit.
    */
   public final int index;

   public AdAspectRatioOrRedeemedFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = AdAspectRatio.enumSerializer();
            break;
         case 1:
            result = SwiftlyHCouponCardViewState.Content.Redeemed.childSerializer();
            break;
         // Any index other than 0 and 1, negatives included, returns Unit.INSTANCE.
         default:
            result = Unit.INSTANCE;
      }

      return result;
   }
}
