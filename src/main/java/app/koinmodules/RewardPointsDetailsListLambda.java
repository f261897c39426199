/*
 * Serves two call targets chosen by $type at construction. Type 0 passes the payload as a Skeleton
 * to RewardPointsHistoryDetailsScreenKt.invokeSkeletonTopContent. Every other type passes it as a
 * List to SwiftlySectionKt.renderRows. Either way the stored flags and the composer go along.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreenKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RewardPointsDetailsListLambda implements Function2 {
  /**
   * The payload is untyped, so its class must match $type, or the cast in invoke throws
   * ClassCastException.
   */
  public final Object $payload;
  public final int $changed;
  public final int $type;

  public RewardPointsDetailsListLambda(int changed, int type, Object payload) {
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
          // Example: type 0 with a Skeleton payload reaches invokeSkeletonTopContent; type 0 with
          // a List fails at this cast.
          return RewardPointsHistoryDetailsScreenKt.invokeSkeletonTopContent(this.$changed, composer, (RewardPointsHistoryDetailsContentViewState.Skeleton) $payload);
        }
      default:
        {
          Composer composer = (Composer) p1;
          ((Number) p2).intValue();
          // Any nonzero type, such as 1 or 7, lands here, and the payload must then be a List.
          return SwiftlySectionKt.renderRows(this.$changed, composer, (List) $payload);
        }
    }
  }
}
