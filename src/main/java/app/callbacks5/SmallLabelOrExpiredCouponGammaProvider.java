/*
 * Supplies a serializer by kind. Kind 0 gives the multi-line small label's second child
 * serializer, and any other kind the expired coupon content's second child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class SmallLabelOrExpiredCouponGammaProvider implements Function0 {
   public final int kind;

   public SmallLabelOrExpiredCouponGammaProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyRowViewState.MultiLineSmallLabel.secondChildSerializer();
         break;
      // Every kind other than 0, negative or positive, is handled here, so none is rejected.
      default:
         result = SwiftlyCouponCoreViewState.Content.Expired.secondChildSerializer();
      }

      return result;
   }
}
