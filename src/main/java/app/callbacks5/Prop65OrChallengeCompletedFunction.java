/*
 * Index 0 returns Unit with no other effect; every other index returns the SemanticIcon companion
 * serializer.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;
import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ChallengeCompleted;

import kotlin.jvm.functions.Function0;

public final class Prop65OrChallengeCompletedFunction implements Function0 {
   /**
    * Fixed at construction, so a given instance is either a no-op or a serializer supplier, never
    * both.
    */
   public final int index;

   public Prop65OrChallengeCompletedFunction(int index) {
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
            result = SemanticIcon.Companion.serializer();
      }

      return result;
   }
}
