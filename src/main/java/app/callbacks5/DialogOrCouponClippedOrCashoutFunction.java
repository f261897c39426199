/*
 * Picks one of three serializer lookups by the index fixed at construction: a dialog child
 * serializer, a clipped-coupon button-action serializer, or a balance-cashout event serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class DialogOrCouponClippedOrCashoutFunction implements Function0 {
   /**
    * Set once by the constructor; 0 and 1 have their own cases, and every other value shares the
    * last one.
    */
   public final int index;

   public DialogOrCouponClippedOrCashoutFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = SwiftlyDialogViewState.ModalNoIcon.childSerializer();
            break;
         case 1:
            result = SwiftlyVCouponCardViewState.Content.Clipped.buttonActionSerializer();
            break;
         // Every index other than 0 and 1, negatives included, reaches this createSerializer call.
         default:
            result = BalanceSummaryWidgetCompositeExternalEvent.DidClickSummaryBalanceCashout.createSerializer();
      }

      return result;
   }
}
