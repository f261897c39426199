/*
 * Runs RewardDetailsScreenKt.RewardDetailsScreen with the captured view model and the composer
 * given to invoke, then returns Unit because the screen call's own result is not passed on.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardDetailsScreenLambda implements Function2 {
  public final AndroidRewardDetailsCompositeViewModel $viewModel;

  public RewardDetailsScreenLambda(AndroidRewardDetailsCompositeViewModel androidRewardDetailsCompositeViewModel, int changed) {
    this.$viewModel = androidRewardDetailsCompositeViewModel;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // The flags handed to the screen come from Compose's updateChangedFlags applied to a constant.
    // They are therefore the same on every call, whatever the second argument holds.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
    RewardDetailsScreenKt.RewardDetailsScreen(this.$viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
