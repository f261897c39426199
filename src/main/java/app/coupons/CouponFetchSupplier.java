package app.coupons;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;

import kotlin.jvm.functions.Function0;

/**
 * Two outcomes only: kind 0 runs the first call and any other value the second, each anew on every
 * invoke.
 */
public final class CouponFetchSupplier implements Function0 {
   public final int kind;

   public CouponFetchSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListDataFetchMode.serializer();
         break;
      default:
         result = SwiftlyTextInputViewState.Bare.labelSerializer();
      }

      return result;
   }
}
