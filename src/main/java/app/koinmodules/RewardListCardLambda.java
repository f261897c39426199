/*
 * Forwards a captured collapsed loyalty card state and change flags, with the composer from
 * invoke, to RewardListScreenKt.updateRewardsPoints and returns its result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardListScreenKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState;

import kotlin.jvm.functions.Function2;

public final class RewardListCardLambda implements Function2 {
  public final SwiftlyLoyaltyCardCollapsedViewState $cardState;
  public final int $changed;

  public RewardListCardLambda(SwiftlyLoyaltyCardCollapsedViewState swiftlyLoyaltyCardCollapsedViewState, int changed) {
    this.$cardState = swiftlyLoyaltyCardCollapsedViewState;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // If the first argument is not a Composer or the second not a Number, the casts throw before
    // the call is made.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardListScreenKt.updateRewardsPoints(this.$changed, composer, this.$cardState);
  }
}
