/*
 * Supplies a serializer picked by kind. Kind 0 gives the multi-line large label's first child
 * serializer, and any other kind gives the available coupon content's first child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;

import kotlin.jvm.functions.Function0;

public final class LargeLabelOrAvailableCouponProvider implements Function0 {
   public final int kind;

   public LargeLabelOrAvailableCouponProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyRowViewState.MultiLineLargeLabel.firstChildSerializer();
         break;
      // Every non-zero kind, negative or positive, comes here, so no kind is rejected.
      default:
         result = SwiftlyCouponCoreViewState.Content.Available.firstChildSerializer();
      }

      return result;
   }
}
