/*
 * Returns one of a fixed set of values chosen by the kind given at construction: kind 0 yields the
 * ads-arguments serializer, kind 1 a constant string, kind 2 the details-content serializer, and
 * every other kind the Kotlin Unit value.
 */
package app.cashback.suppliers;

import com.caltano.platform.presentation.ads.AdsArguments;
import com.caltano.platform.ui.cashback.transaction.details.DetailsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackValueSupplier implements Function0 {
   /**
    * Final and set once, so repeated invoke calls on one instance always take the same branch.
    */
   public final int kind;

   public CashbackValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = AdsArguments.Companion.serializer();
         break;
      case 1:
         result = "00000000-0000-0000-0000-000000000000";
         break;
      case 2:
         result = DetailsContent.Companion.serializer();
         break;
      default:
         result = Unit.INSTANCE;
      }

      return result;
   }
}
