/*
 * Returns one of seven values by kind: serializers for rebate ids, submitted images, the
 * single-banner ad list, the bare input's keyboard type and the share strategy, a fixed
 * read-failure message for kind 1, and Boolean.FALSE for kind 2.
 */
package app.coupons;

import com.caltano.platform.framework.batcher.ShareStrategy;
import com.caltano.platform.ui.cashback.transaction.details.TransactionSubmittedImagesViewState;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode.ByIds;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode;

import kotlin.jvm.functions.Function0;

public final class ShareValueSupplier implements Function0 {
   public final int kind;

   public ShareValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CouponsAndRebatesListDataFetchMode.ByIds.rebateIdsSerializer();
         break;
      case 1:
         result = "Failed to read cached asset metadata!";
         break;
      case 2:
         // Returned boxed because invoke is typed Object, so callers must unbox it or compare with
         // equals.
         result = Boolean.FALSE;
         break;
      case 3:
         result = TransactionSubmittedImagesViewState.submittedImagesViewStateSerializer();
         break;
      case 4:
         result = SwiftlyAdPlacementViewState.SingleBanner.adListSerializer();
         break;
      case 5:
         result = SwiftlyTextInputViewState.Bare.keyboardTypeSerializer();
         break;
      // Kinds 6 and above, and any negative kind, yield the share-strategy serializer.
      default:
         result = ShareStrategy.createSerializer();
      }

      return result;
   }
}
