/*
 * Forwards a captured points-history Skeleton and change flags, with the composer from invoke, to
 * RewardPointsHistoryDetailsScreenKt.invokeSkeletonContent and returns its result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsSkeletonLambda implements Function2 {
  public final RewardPointsHistoryDetailsContentViewState.Skeleton $skeleton;
  public final int $changed;

  public RewardPointsDetailsSkeletonLambda(RewardPointsHistoryDetailsContentViewState.Skeleton skeleton, int changed) {
    this.$skeleton = skeleton;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a Composer and the second a Number; the stored flags go to the
    // call.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryDetailsScreenKt.invokeSkeletonContent(this.$changed, composer, this.$skeleton);
  }
}
