/*
 * Supplies, by kind, either the cart list's child serializer (kind 0) or, for any other kind, a
 * fixed message about failing to parse experiments from a remote-data payload.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class EditableCartOrParseErrorProvider implements Function0 {
   public final int kind;

   public EditableCartOrParseErrorProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyEditableListViewState.Cart.childSerializer();
         break;
      default:
         result = "Failed to parse experiments from remoteData payload";
      }

      return result;
   }
}
