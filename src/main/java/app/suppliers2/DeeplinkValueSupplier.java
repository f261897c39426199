/*
 * Returns the deeplink-list serializer for kind 0, the shared-text title serializer for kind 1,
 * and the rebate status serializer for every other kind, negatives included, so an unexpected kind
 * still gets a serializer.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.DeeplinkConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class DeeplinkValueSupplier implements Function0 {
   public final int kind;

   public DeeplinkValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = DeeplinkConfiguration.deeplinkListSerializer();
         break;
      case 1:
         result = SwiftlyShareSheetViewState.SharedText.titleSerializer();
         break;
      default:
         result = RebateActivityDisplay.statusSerializer();
      }

      return result;
   }
}
