/*
 * Lazily supplies one of three serializers, chosen by kind. Kind 0 gives the text-input modal's
 * third child serializer and kind 1 the clipping coupon content's first. Any other value gives the
 * loaded balance summary's second.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class DialogClippingOrLoadedProvider implements Function0 {
   public final int kind;

   public DialogClippingOrLoadedProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyDialogViewState.ModalWithTextInput.thirdChildSerializer();
         break;
      case 1:
         result = SwiftlyVCouponCardViewState.Content.Clipping.firstChildSerializer();
         break;
      // Every kind other than 0 or 1, including negatives, lands here, so no kind value is
      // rejected.
      default:
         result = BalanceSummaryWidgetContentState.Loaded.secondChildSerializer();
      }

      return result;
   }
}
