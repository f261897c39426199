/*
 * Holds the same captured values as RewardDetailsHeaderLambda, but on invoke forwards them with
 * the composer to RewardDetailsScreenKt.invokeNearbyStoresSection instead, returning that call's
 * result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsHeaderTextLambda implements Function2 {
  public final Modifier $modifier;
  public final List $items;
  public final SwiftlyHeadlineViewState $headlineState;
  public final SwiftlyTextViewState $textState;
  public final int $changed;

  /**
   * The list is the third constructor argument, yet invoke passes it last, after the text state. A
   * reordered constructor silently feeds the wrong field only if types also line up.
   */
  public RewardDetailsHeaderTextLambda(Modifier modifier, SwiftlyHeadlineViewState headlineViewState, List list, SwiftlyTextViewState textViewState, int changed) {
    this.$modifier = modifier;
    this.$headlineState = headlineViewState;
    this.$items = list;
    this.$textState = textViewState;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The casts require a Composer and a Number; the stored flags, not the second argument, are
    // what the call receives.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardDetailsScreenKt.invokeNearbyStoresSection(this.$changed, composer, this.$modifier, this.$headlineState, this.$textState, this.$items);
  }
}
