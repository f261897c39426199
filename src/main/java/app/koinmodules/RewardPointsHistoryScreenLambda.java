/*
 * Runs RewardPointsHistoryScreenKt.RewardPointsHistoryScreen with the captured view model and the
 * composer given to invoke, then returns Unit.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryScreenLambda implements Function2 {
  public final RewardPointsHistoryViewModel $viewModel;

  public RewardPointsHistoryScreenLambda(RewardPointsHistoryViewModel rewardPointsHistoryViewModel, int changed) {
    this.$viewModel = rewardPointsHistoryViewModel;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The flags are computed by Compose's updateChangedFlags from a constant. The same value is
    // passed on every call, whatever the caller supplies as the second argument.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    RewardPointsHistoryScreenKt.RewardPointsHistoryScreen(this.$viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
