/*
 * Returns one of six values by kind: serializers for the coupon ids of the by-ids fetch mode, the
 * submitted-images headline, a single-banner ad callback and the text-input view state, plus two
 * fixed strings for kinds 1 and 2.
 */
package app.coupons;

import com.caltano.platform.ui.cashback.transaction.details.TransactionSubmittedImagesViewState;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode.ByIds;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;

import kotlin.jvm.functions.Function0;

public final class CouponValueSupplier implements Function0 {
   public final int kind;

   public CouponValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsAndRebatesListDataFetchMode.ByIds.couponIdsSerializer();
         break;
      case 1:
         result = "Failed to clear cache";
         break;
      case 2:
         result = "https://shop.example";
         break;
      case 3:
         result = TransactionSubmittedImagesViewState.headlineViewStateSerializer();
         break;
      case 4:
         result = SwiftlyAdPlacementViewState.SingleBanner.function3SerializerC();
         break;
      // Reached for kind 5 and any other value outside 0 to 4, so the text-input view-state
      // serializer is the fallback for unknown kinds.
      default:
         result = SwiftlyTextInputViewState.createSerializer();
      }

      return result;
   }
}
