/*
 * Returns, by kind, the display-mode serializer for kind 0, the semantic-icon serializer for kind
 * 2, or one of two fixed messages: a parcel-write failure for kind 1, and a note about ignored
 * contact tag edits for any other kind.
 */
package app.coupons;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode;

import kotlin.jvm.functions.Function0;

public final class CouponDisplaySupplier implements Function0 {
   public final int kind;

   public CouponDisplaySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsListDataDisplayMode.Companion.serializer();
         break;
      case 1:
         result = "Failed to write cached asset metadata to parcel!";
         break;
      case 2:
         result = SemanticIcon.Companion.serializer();
         break;
      default:
         // No Contact field is read here, unlike the contact-message defaults in
         // ContactResetSupplier and ContactValueSupplier.
         result = "Ignoring contact tag edits while contacts and/or tags and attributes are disabled.";
      }

      return result;
   }
}
