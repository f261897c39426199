/*
 * Returns the coupons-list fetch-mode serializer for kind 0 and the built-in String serializer for
 * every other kind, so callers choose between the two by the integer they pass to the constructor.
 */
package app.coupons;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode;

import kotlin.jvm.functions.Function0;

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
         result = CouponsListDataFetchMode.Companion.serializer();
         break;
      default:
         result = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      }

      return result;
   }
}
