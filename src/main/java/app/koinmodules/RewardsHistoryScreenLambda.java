/*
 * Runs RewardsHistoryScreenKt.RewardsHistoryScreen with the captured view model and the composer
 * given to invoke, then returns Unit rather than the screen call's result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsHistoryScreenLambda implements Function2 {
  public final RewardsHistoryViewModel $viewModel;

  public RewardsHistoryScreenLambda(RewardsHistoryViewModel rewardsHistoryViewModel, int changed) {
    this.$viewModel = rewardsHistoryViewModel;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The flags come from Compose's updateChangedFlags on a constant. They do not depend on the
    // second argument, which only has to be a Number.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    RewardsHistoryScreenKt.RewardsHistoryScreen(this.$viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
