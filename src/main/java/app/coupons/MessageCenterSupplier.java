/*
 * Returns a value chosen by kind: view-state and address-validation serializers for kinds 0, 3, 4
 * and the default, a fixed message-center error string for kind 1, and for kind 2 the Application
 * object that Airship returns.
 */
package app.coupons;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressValidationResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.ClipboardAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MessageCenterSupplier implements Function0 {
   public final int kind;

   public MessageCenterSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListViewState.verticalListSerializer();
         break;
      case 1:
         result = "Failed to resume fetchMessages, Message Center is disabled.";
         break;
      case 2:
         // reading the static field makes sure ClipboardAction is initialized
         Set clipboardSet = ClipboardAction.b;
         // Unlike the other branches, this returns a runtime object rather than a constant or
         // serializer, and only after the ClipboardAction field read above.
         result = Airship.getApplication();
         break;
      case 3:
         result = SwiftlyAlertViewState.polymorphicSerializer();
         break;
      case 4:
         result = SwiftlyTextInputViewState.Disabled.labelSerializer();
         break;
      // Kinds 5 and up, and negative kinds, fall through to here.
      default:
         result = AddressValidationResponse.invalidComponentsSerializer();
      }

      return result;
   }
}
