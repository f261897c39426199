/*
 * Runs RewardPointsHistoryDetailsScreenKt.RewardPointsHistoryDetailsScreen with the captured view
 * model and the composer given to invoke, then returns Unit rather than the screen call's result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsScreenLambda implements Function2 {
  public final RewardPointsHistoryDetailsViewModel $viewModel;

  public RewardPointsDetailsScreenLambda(RewardPointsHistoryDetailsViewModel rewardPointsHistoryDetailsViewModel, int changed) {
    this.$viewModel = rewardPointsHistoryDetailsViewModel;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The flags come from Compose's updateChangedFlags applied to a constant. They are identical
    // on every invocation and independent of the second argument.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    RewardPointsHistoryDetailsScreenKt.RewardPointsHistoryDetailsScreen(this.$viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
