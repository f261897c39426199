/*
 * Lazily returns a serializer picked by kind. Kind 0 yields the filter options child serializer
 * and anything else the redeemed coupon-card content's serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class FilterOptionsOrRedeemedCouponProvider implements Function0 {
   public final int kind;

   public FilterOptionsOrRedeemedCouponProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyFilterOptionsViewState.childSerializer();
         break;
      // Kind is final, so a given instance takes the same branch on every call.
      default:
         result = SwiftlyVCouponCardViewState.Content.Redeemed.childSerializer();
      }

      return result;
   }
}
