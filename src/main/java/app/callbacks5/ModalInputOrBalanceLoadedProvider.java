/*
 * Supplies a serializer by kind. Kind 0 gives the text-input modal's first child serializer, and
 * any other kind gives the loaded balance summary's first child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetContentState;

import kotlin.jvm.functions.Function0;

public final class ModalInputOrBalanceLoadedProvider implements Function0 {
   public final int kind;

   public ModalInputOrBalanceLoadedProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyDialogViewState.ModalWithTextInput.firstChildSerializer();
         break;
      // Every non-zero kind falls through to here, so no value throws for being out of range.
      default:
         result = BalanceSummaryWidgetContentState.Loaded.firstChildSerializer();
      }

      return result;
   }
}
