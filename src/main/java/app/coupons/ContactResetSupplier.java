/*
 * Returns a serializer or message chosen by kind: kind 0 the list-screen external-event
 * serializer, kind 1 the bare text input's error serializer, and any other kind a fixed message
 * after a static field of Contact is read.
 */
package app.coupons;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenExternalEvent;
import com.urbanairship.contacts.Contact;

import kotlin.jvm.functions.Function0;

public final class ContactResetSupplier implements Function0 {
   public final int kind;

   public ContactResetSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsAndRebatesListScreenExternalEvent.createSerializer();
         break;
      case 1:
         result = SwiftlyTextInputViewState.Bare.errorSerializer();
         break;
      // Also reached by negative and out-of-range kinds.
      default:
         // reading the static field makes sure Contact is initialized
         int contactValue = Contact.o;
         result = "Contacts is disabled, ignoring contact reset.";
      }

      return result;
   }
}
