/*
 * Captures a SemanticIcon, an enabled flag and two change-flag ints. On invoke it forwards them
 * with the composer to RewardPointsHistoryDetailsScreenKt.invokeIconContent, returning that call's
 * result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsIconLambda implements Function2 {
  public final SemanticIcon $icon;
  public final int $changed1;
  public final boolean $enabled;
  public final int $changed;

  /**
   * Both ints arrive after the icon and enabled value, but invoke passes them first, $changed
   * before $changed1. Swapping them hands each flag value to the other parameter.
   */
  public RewardPointsDetailsIconLambda(SemanticIcon semanticIcon, boolean enabled, int changed, int changed1) {
    this.$icon = semanticIcon;
    this.$enabled = enabled;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Casts require a Composer and a Number; the second argument's value is not among the
    // forwarded values.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardPointsHistoryDetailsScreenKt.invokeIconContent(this.$changed, this.$changed1, composer, this.$icon, this.$enabled);
  }
}
