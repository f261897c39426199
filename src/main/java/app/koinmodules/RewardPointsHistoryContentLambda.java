/*
 * Forwards a captured RewardPointsHistoryContentState and change flags, with the composer from
 * invoke, to RewardPointsHistoryScreenKt.invokeContent and returns whatever that call yields.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryContentLambda implements Function2 {
  public final RewardPointsHistoryContentState $contentState;
  public final int $changed;

  public RewardPointsHistoryContentLambda(RewardPointsHistoryContentState rewardPointsHistoryContentState, int changed) {
    this.$contentState = rewardPointsHistoryContentState;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The casts need a Composer and a Number; the stored flags, not the number, are forwarded.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryScreenKt.invokeContent(this.$changed, composer, this.$contentState);
  }
}
