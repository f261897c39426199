/*
 * Maps kinds to serializers and constants: kind 0 the by-state fetch mode's state serializer,
 * kinds 3 and 4 view-state field serializers, kind 1 an error message, kind 2 a fixed string
 * constant, and any other kind a message about ignored email registration.
 */
package app.coupons;

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode.ByState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;
import com.urbanairship.contacts.Contact;

import kotlin.jvm.functions.Function0;

public final class ContactValueSupplier implements Function0 {
   public final int kind;

   public ContactValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsAndRebatesListDataFetchMode.ByState.stateSerializer();
         break;
      case 1:
         result = "Failed to parse cached asset metadata!";
         break;
      case 2:
         result = "+15555550100";
         break;
      case 3:
         result = SwiftlyAdPlacementViewState.SingleBanner.function2SerializerC();
         break;
      case 4:
         result = SwiftlyTextInputViewState.Bare.leadingIconSerializer();
         break;
      // Every kind above 4 or below 0 lands here, so Contact's static field is read on each such
      // call before the message is returned.
      default:
         // reading the static field makes sure Contact is initialized
         int contactValue = Contact.o;
         result = "Ignoring Email registration while contacts are disabled.";
      }

      return result;
   }
}
