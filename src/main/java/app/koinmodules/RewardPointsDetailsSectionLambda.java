/*
 * Serves two call targets chosen by $type at construction. Type 0 hands the payload as a
 * ComposableLambdaImpl to RewardPointsHistoryDetailsScreenKt.invokeScrollableContent. Every other
 * type hands it as a SwiftlyTextViewState to SwiftlySectionKt.renderHeader.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsSectionLambda implements Function2 {
  /**
   * The payload's class must agree with $type. A mismatch only surfaces as a ClassCastException
   * when invoke runs, not at construction.
   */
  public final Object $payload;
  public final int $changed;
  public final int $type;

  public RewardPointsDetailsSectionLambda(int changed, int type, Object payload) {
    this.$type = type;
    this.$payload = payload;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The type selects which composable the payload is passed to
    switch (this.$type) {
      case 0:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          // Example: type 0 built with a composable lambda payload reaches invokeScrollableContent
          // here.
          return RewardPointsHistoryDetailsScreenKt.invokeScrollableContent(this.$changed, composer, (ComposableLambdaImpl) $payload);
        }
      default:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          // Any nonzero type reaches this branch, so the payload must be a SwiftlyTextViewState,
          // or the cast throws.
          return SwiftlySectionKt.renderHeader(this.$changed, composer, (SwiftlyTextViewState) $payload);
        }
    }
  }
}
