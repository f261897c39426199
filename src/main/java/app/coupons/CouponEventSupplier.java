/*
 * Hands out one serializer per kind for coupons-list and loyalty event types and for ad and
 * text-input view states. Kind 1 alone returns a fixed message instead of a serializer, and kinds
 * outside 0 to 3 fall through to the placeholder serializer of the default text input.
 */
package app.coupons;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CouponEventSupplier implements Function0 {
   public final int kind;

   public CouponEventSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListExternalEvent.sealedSerializer();
         break;
      case 1:
         result = "Failed to restore cached asset metadata from parcel!";
         break;
      case 2:
         result = BraleVoExternalEvent.AuthorizationRequired.createSerializer();
         break;
      case 3:
         result = SwiftlyAdPlacementViewState.Skeleton.objectSerializer();
         break;
      // Negative kinds end here too.
      default:
         result = SwiftlyTextInputViewState.Default.placeholderSerializer();
      }

      return result;
   }
}
