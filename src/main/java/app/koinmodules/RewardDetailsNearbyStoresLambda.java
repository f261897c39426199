/*
 * Captures a reward-details view state, a nearby-stores view state and change flags. On invoke it
 * passes them with the composer to RewardDetailsScreenKt.invokeContent and returns that call's
 * result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewState;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsNearbyStoresLambda implements Function2 {
  public final RewardDetailsViewState $detailsState;
  public final NearbyStoresViewState $nearbyStoresState;
  public final int $changed;

  /**
   * The constructor takes the details state first, but invoke passes the nearby-stores state
   * before it. Changing either order alters which state each parameter of invokeContent receives.
   */
  public RewardDetailsNearbyStoresLambda(RewardDetailsViewState rewardDetailsViewState, NearbyStoresViewState nearbyStoresViewState, int changed) {
    this.$detailsState = rewardDetailsViewState;
    this.$nearbyStoresState = nearbyStoresViewState;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a Composer and the second a Number, or the casts throw.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardDetailsScreenKt.invokeContent(this.$changed, composer, this.$nearbyStoresState, this.$detailsState);
  }
}
