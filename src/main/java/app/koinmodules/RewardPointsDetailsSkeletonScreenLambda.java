/*
 * Calls RewardPointsHistoryDetailsScreenKt.SkeletonScreen with a captured Skeleton, the composer
 * and the change flags supplied by the caller, returning that call's result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsSkeletonScreenLambda implements Function2 {
  public final RewardPointsHistoryDetailsContentViewState.Skeleton $skeleton;

  public RewardPointsDetailsSkeletonScreenLambda(RewardPointsHistoryDetailsContentViewState.Skeleton skeleton) {
    this.$skeleton = skeleton;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Unlike the classes that store their flags, this uses the second argument's value directly as
    // the change flags. A non-Number here throws ClassCastException.
    int changed = ((Number) p2).intValue();
    return RewardPointsHistoryDetailsScreenKt.SkeletonScreen(changed, composer, this.$skeleton);
  }
}
