/*
 * Runs a deferred step chosen by kind. Kind 0 casts subject to a one-argument function, passes it
 * the id of the address item held in detail, and returns Unit. Any other kind only builds and
 * returns a contact-update status message.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState;
import com.urbanairship.http.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactUpdateTask implements Function0 {
   public final int kind;
   public final Object subject;
   public final Object detail;

   public ContactUpdateTask(int kind, Object subject, Object detail) {
      this.kind = kind;
      this.subject = subject;
      this.detail = detail;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         ((Function1)this.subject).invoke(((SwiftlyAddressItemViewState)this.detail).getId());
         result = Unit.INSTANCE;
         break;
      default:
         // Concatenation uses the result's toString. A null subject or detail appears as "null",
         // while a non-string subject throws ClassCastException.
         result = "Updating contact " + (String)this.subject + " result: " + (RequestResult)this.detail;
      }

      return result;
   }
}
