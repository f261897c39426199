/*
 * Chooses by the constructor's index among the tinted-text row's tint serializer, the serializer
 * of the full-screen-exit gallery intent singleton, and the reward points history content-state
 * serializer.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewState;

import kotlin.jvm.functions.Function0;

public final class RowTintedOrReceiptOrRewardsFunction implements Function0 {
   /**
    * Fixed per instance; 0 and 1 are explicit, and every other value falls through.
    */
   public final int index;

   public RowTintedOrReceiptOrRewardsFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = SwiftlyRowViewState.TintedTexts.tintSerializer();
            break;
         case 1:
            // serializer() is called on the INSTANCE singleton, not on a companion.
            result = ReceiptSubmissionGalleryIntent.OnExitFullScreenTapped.INSTANCE.serializer();
            break;
         // Index 2, and any other value that no case matches, reaches this case.
         default:
            result = RewardPointsHistoryViewState.contentStateSerializer();
      }

      return result;
   }
}
