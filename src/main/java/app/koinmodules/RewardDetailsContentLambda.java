/*
 * Adapts the Compose two-argument callback shape to RewardDetailsScreenKt.invokeContentSection.
 * The constructor captures a modifier, a content section and change flags. invoke forwards these,
 * together with the composer it receives, and returns that call's result unchanged.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsContentSection;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsContentLambda implements Function2 {
  public final Modifier $modifier;
  public final RewardDetailsContentSection $contentSection;
  public final int $changed;

  public RewardDetailsContentLambda(Modifier modifier, RewardDetailsContentSection contentSection, int changed) {
    this.$modifier = modifier;
    this.$contentSection = contentSection;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The first argument must be a Composer and the second a Number, or these casts throw. The
    // stored flags reach the call, not the second argument's value.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardDetailsScreenKt.invokeContentSection(this.$changed, composer, this.$modifier, this.$contentSection);
  }
}
