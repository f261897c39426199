/*
 * Supplies a serializer by kind. Kind 0 gives the text-input modal's second child serializer, and
 * all other kinds the clipping coupon content's second.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class ModalInputOrClippingProvider implements Function0 {
   public final int kind;

   public ModalInputOrClippingProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyDialogViewState.ModalWithTextInput.secondChildSerializer();
         break;
      // Every non-zero kind, negative or positive, ends up here.
      default:
         result = SwiftlyVCouponCardViewState.Content.Clipping.secondChildSerializer();
      }

      return result;
   }
}
