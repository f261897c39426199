/*
 * Picks a serializer by kind. Kind 0 gives the shopping list's child serializer, and any other
 * kind gives the failed coupon-card content's second child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class ShoppingListOrFailedCouponProvider implements Function0 {
   public final int kind;

   public ShoppingListOrFailedCouponProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyEditableListViewState.ShoppingList.childSerializer();
         break;
      // All non-zero kinds, negative ones included, land here, so no kind value is refused.
      default:
         result = SwiftlyVCouponCardViewState.Content.Failed.secondChildSerializer();
      }

      return result;
   }
}
