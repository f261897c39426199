/*
 * Supplies one value per kind: kind 0 the child serializer array of the by-state fetch mode, kinds
 * 1 and 2 fixed error messages, and any other kind the external-event serializer.
 */
package app.coupons;

import kotlinx.serialization.internal.GeneratedSerializer;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent;

import kotlin.jvm.functions.Function0;

public final class BraleVoValueSupplier implements Function0 {
   public final int kind;

   public BraleVoValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         // The cast is needed because childSerializers belongs to GeneratedSerializer; a
         // serializer of another class would make it throw ClassCastException.
         result = ((GeneratedSerializer) CouponsListDataFetchMode.ByState.Companion.serializer()).childSerializers();
         break;
      case 1:
         result = "Failed to write cached asset metadata!";
         break;
      case 2:
         result = "Failed to convert schedule.";
         break;
      default:
         result = BraleVoExternalEvent.Companion.serializer();
      }

      return result;
   }
}
