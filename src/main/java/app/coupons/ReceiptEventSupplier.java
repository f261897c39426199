/*
 * Maps kind to a serializer: the clicked-coupon screen-attributes serializer for 0, the loyalty
 * intent serializer for 1, the ad image serializer for 2, and the default text input's error
 * serializer for any other kind.
 */
package app.coupons;

import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoIntent;

import kotlin.jvm.functions.Function0;

public final class ReceiptEventSupplier implements Function0 {
   public final int kind;

   public ReceiptEventSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListExternalEvent.DidClickCoupon.screenAttributesSerializer();
         break;
      case 1:
         result = BraleVoIntent.createSerializer();
         break;
      case 2:
         result = SwiftlyAdViewState.imageSerializer();
         break;
      // No branch returns a plain string, so callers always get a serializer.
      default:
         result = SwiftlyTextInputViewState.Default.errorSerializer();
      }

      return result;
   }
}
