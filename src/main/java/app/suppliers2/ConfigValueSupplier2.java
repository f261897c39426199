/*
 * Supplies by kind the deeplink screen-route serializer for 0, the number 10 for 1, a
 * multiple-banner ad callback serializer for 2, the shared-text serializer for 3, or the rebate
 * activity-type serializer for every other kind.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.Deeplink;
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier2 implements Function0 {
   public final int kind;

   public ConfigValueSupplier2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = Deeplink.createScreenRouteSerializer();
         break;
      case 1:
         // Autoboxed to Integer because the method returns Object; a value as small as 10 comes
         // from Integer's cache.
         result = 10;
         break;
      case 2:
         result = SwiftlyAdPlacementViewState.MultipleBanner.function2SerializerAlt();
         break;
      case 3:
         result = SwiftlyShareSheetViewState.SharedText.textSerializer();
         break;
      default:
         result = RebateActivityDisplay.activityTypeSerializer();
      }

      return result;
   }
}
