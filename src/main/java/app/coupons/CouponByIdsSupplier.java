/*
 * Supplies the child serializers of the by-ids fetch mode for kind 0, a fixed error message for
 * kind 1, and the built-in String serializer for any other kind.
 */
package app.coupons;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;

import kotlin.jvm.functions.Function0;

public final class CouponByIdsSupplier implements Function0 {
   public final int kind;

   public CouponByIdsSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         // Relies on the companion returning a GeneratedSerializer, since childSerializers is
         // declared there; any other serializer class makes the cast throw ClassCastException.
         result = ((GeneratedSerializer) CouponsListDataFetchMode.ByIds.Companion.serializer()).childSerializers();
         break;
      case 1:
         result = "Failed to generate cached asset metadata. Unable to convert size to json!";
         break;
      default:
         // StringCompanionObject.INSTANCE selects the built-in serializer extension for String.
         result = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      }

      return result;
   }
}
