/*
 * Picks one of three serializers by kind: the coupons-list state serializer for kind 0, the
 * built-in String serializer for kind 1, and the validation-status serializer for every other
 * kind, negative values included.
 */
package app.coupons;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ValidationStatus;
import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListState;

import kotlin.jvm.functions.Function0;

public final class CouponStateSupplier implements Function0 {
   /**
    * Set once in the constructor and never changed, so each instance always takes the same branch.
    */
   public final int kind;

   public CouponStateSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListState.Companion.serializer();
         break;
      case 1:
         result = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
         break;
      default:
         result = ValidationStatus.Companion.serializer();
      }

      return result;
   }
}
