/*
 * Index 0 returns Unit and does nothing else; every other index returns the
 * SwiftlyHeadlineViewState companion serializer.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.CashOut;

import kotlin.jvm.functions.Function0;

public final class Prop65OrCashOutFunction implements Function0 {
   /**
    * Set once; case 0 does nothing, so a caller that needs a serializer must pass a nonzero value.
    */
   public final int index;

   public Prop65OrCashOutFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = Unit.INSTANCE;
            break;
         // Reached by every nonzero index, negatives included.
         default:
            result = SwiftlyHeadlineViewState.Companion.serializer();
      }

      return result;
   }
}
