/*
 * Supplies a field serializer per kind: the view-all event's data-fetch parameter for 0, the ad
 * aspect ratio for 1, the default text input's text for 2, and the address-component serializer
 * for every other kind.
 */
package app.coupons;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CouponViewAllSupplier implements Function0 {
   public final int kind;

   public CouponViewAllSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListExternalEvent.DidClickViewAll.dataFetchParamSerializer();
         break;
      case 1:
         result = SwiftlyAdViewState.aspectRatioSerializer();
         break;
      case 2:
         result = SwiftlyTextInputViewState.Default.textSerializer();
         break;
      // No branch returns a plain constant, so every result from this class is a serializer.
      default:
         result = AddressComponent.createSerializer();
      }

      return result;
   }
}
