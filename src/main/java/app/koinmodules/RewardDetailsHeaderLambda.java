/*
 * Captures a modifier, headline state, text state, item list and change flags. When invoked with a
 * composer, it forwards them to RewardDetailsScreenKt.invokeNearbyStoresSectionUpdate and returns
 * that call's result.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RewardDetailsHeaderLambda implements Function2 {
  public final Modifier $modifier;
  public final List $items;
  public final SwiftlyHeadlineViewState $headlineState;
  public final SwiftlyTextViewState $textState;
  public final int $changed;

  /**
   * The list comes third in the constructor but is passed last in invoke, after the text state.
   * Keep both orders in step when changing the parameters.
   */
  public RewardDetailsHeaderLambda(Modifier modifier, SwiftlyHeadlineViewState headlineViewState, List list, SwiftlyTextViewState textViewState, int changed) {
    this.$modifier = modifier;
    this.$headlineState = headlineViewState;
    this.$items = list;
    this.$textState = textViewState;
    this.$changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // A non-Composer first argument or a non-Number second argument makes these casts throw before
    // the section function is reached.
    Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    return RewardDetailsScreenKt.invokeNearbyStoresSectionUpdate(this.$changed, composer, this.$modifier, this.$headlineState, this.$textState, this.$items);
  }
}
