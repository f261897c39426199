/*
 * Captures a rewards list state, an enabled flag and change flags. On invoke it passes them with
 * the composer to RewardListScreenKt.updateRewardsGridContent.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardListScreenKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState;

import kotlin.jvm.functions.Function2;

public final class RewardListLambda2 implements Function2 {
  public final SwiftlyRewardsListViewState $listState;
  public final boolean $enabled;
  public final int $changed;

  public RewardListLambda2(SwiftlyRewardsListViewState swiftlyRewardsListViewState, boolean enabled, int changed) {
    this.$listState = swiftlyRewardsListViewState;
    this.$enabled = enabled;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    // Argument order is flags, composer, list state, then the boolean. The result is returned
    // unchanged, and the second invoke argument only has to be a Number.
    return RewardListScreenKt.updateRewardsGridContent(this.$changed, composer, this.$listState, this.$enabled);
  }
}
