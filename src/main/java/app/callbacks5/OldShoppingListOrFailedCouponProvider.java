/*
 * Picks a serializer by kind. Kind 0 gives the old shopping list's first child serializer, and any
 * other kind gives the failed coupon-card content's first child serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;

public final class OldShoppingListOrFailedCouponProvider implements Function0 {
   public final int kind;

   public OldShoppingListOrFailedCouponProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyEditableListViewState.OldShoppingList.firstChildSerializer();
         break;
      // All non-zero kinds, negative ones included, land here, so no value is refused.
      default:
         result = SwiftlyVCouponCardViewState.Content.Failed.firstChildSerializer();
      }

      return result;
   }
}
