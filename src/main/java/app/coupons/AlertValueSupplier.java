/*
 * Acts as a no-argument Kotlin function whose invoke returns a kotlinx.serialization serializer
 * picked by the kind fixed in the constructor. Kinds 0, 1 and 2 return companion serializers for
 * the horizontal list, alert and icon types, and any other kind builds a list serializer.
 */
package app.coupons;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.shoppingcart.model.SuggestedAddress;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AlertValueSupplier implements Function0 {
   public final int kind;

   public AlertValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyHorizontalListViewState.Companion.serializer();
         break;
      case 1:
         result = SwiftlyAlertViewState.Companion.serializer();
         break;
      case 2:
         result = SemanticIcon.Companion.serializer();
         break;
      default:
         // Covers every kind other than 0 to 2, including negatives, and wraps the
         // suggested-address element serializer in ListSerializer, so a new wrapper is built on
         // each call.
         result = BuiltinSerializersKt.ListSerializer(SuggestedAddress.Companion.serializer());
      }

      return result;
   }
}
