package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryContentState;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a captured Loaded points-history state and change flags, with the composer from invoke,
 * to RewardPointsHistoryScreenKt.invokePointsHeader and returns its result.
 */
public final class RewardPointsHistoryLoadedLambda implements Function2 {
  public final RewardPointsHistoryContentState.Loaded $loaded;
  public final int $changed;

  public RewardPointsHistoryLoadedLambda(RewardPointsHistoryContentState.Loaded loaded, int changed) {
    this.$loaded = loaded;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a Composer and the second a Number, or the casts throw.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryScreenKt.invokePointsHeader(this.$changed, composer, this.$loaded);
  }
}
