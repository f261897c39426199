/*
 * Runs one of two actions on a captured object, chosen by kind. Kind 0 reports a store-selection
 * press to the coupons view model, closes its dialog and returns Unit. Other kinds build a count
 * message from a captured list's size.
 */
package app.coupons;

import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent.DidPressSelectStore;
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent;
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel;

import java.util.ArrayList;

import app.logging.IntStringConcat3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponStoreSelectSupplier implements Function0 {
   public final int kind;
   /**
    * Its required type depends on kind: a DefaultCouponsListViewModel for kind 0 and an ArrayList
    * otherwise; a mismatch throws ClassCastException when invoked.
    */
   public final Object captured;

   /**
    * Takes the captured object first and kind second, the reverse of the field order.
    */
   public CouponStoreSelectSupplier(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke() {
      Object target = this.captured;
      Object result;
      switch(this.kind) {
      case 0:
         DefaultCouponsListViewModel model = (DefaultCouponsListViewModel)target;
         model.handleExternalEvent(CouponsListExternalEvent.DidPressSelectStore.INSTANCE);
         model.dismissDialog();
         result = Unit.INSTANCE;
         break;
      default:
         result = IntStringConcat3.concatIntWithStrings(((ArrayList)target).size(), "Found ", " messages to delete.");
      }

      return result;
   }
}
