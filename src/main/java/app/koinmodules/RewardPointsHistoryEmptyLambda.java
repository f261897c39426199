/*
 * Calls RewardPointsHistoryScreenKt.invokePointsHeaderSkeleton with only the stored flags and the
 * composer, since no screen data is captured.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;

import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryEmptyLambda implements Function2 {
  public final int $changed;

  public RewardPointsHistoryEmptyLambda(int changed) {
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryScreenKt.invokePointsHeaderSkeleton(this.$changed, composer);
  }
}
