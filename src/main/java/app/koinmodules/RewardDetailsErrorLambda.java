/*
 * Forwards a captured CommonDisplayError and change flags, plus the composer handed to invoke, to
 * RewardDetailsScreenKt.invokeErrorContent and returns what that call returns.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.framework.mvi.CommonDisplayError;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsErrorLambda implements Function2 {
  public final CommonDisplayError $error;
  public final int $changed;

  public RewardDetailsErrorLambda(CommonDisplayError commonDisplayError, int changed) {
    this.$error = commonDisplayError;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Throws ClassCastException unless the first argument is a Composer. The second must be a
    // Number, but its value does not reach the call.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardDetailsScreenKt.invokeErrorContent(this.$changed, composer, this.$error);
  }
}
