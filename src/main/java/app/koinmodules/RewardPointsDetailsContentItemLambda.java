/*
 * Forwards a captured points-history ContentView and change flags, with the composer from invoke,
 * to RewardPointsHistoryDetailsScreenKt.invokeBottomContent and returns its result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsContentItemLambda implements Function2 {
  /**
   * Holds the same kind of ContentView as the other detail lambdas. Here it is routed to
   * invokeBottomContent.
   */
  public final RewardPointsHistoryDetailsContentViewState.ContentView $contentView;
  public final int $changed;

  public RewardPointsDetailsContentItemLambda(RewardPointsHistoryDetailsContentViewState.ContentView contentView, int changed) {
    this.$contentView = contentView;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a Composer and the second a Number, or these casts throw before
    // the call.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryDetailsScreenKt.invokeBottomContent(this.$changed, composer, this.$contentView);
  }
}
