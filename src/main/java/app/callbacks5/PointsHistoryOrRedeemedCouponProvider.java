/*
 * Returns a serializer chosen by kind. Kind 0 gives the points history row's child serializer, and
 * any other kind gives the redeemed coupon content's second child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class PointsHistoryOrRedeemedCouponProvider implements Function0 {
   public final int kind;

   public PointsHistoryOrRedeemedCouponProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyRowViewState.PointsHistory.childSerializer();
         break;
      // Every kind besides 0, negatives included, reaches this branch, so no value is refused.
      default:
         result = SwiftlyCouponCoreViewState.Content.Redeemed.secondChildSerializer();
      }

      return result;
   }
}
