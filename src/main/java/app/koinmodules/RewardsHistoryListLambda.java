/*
 * Renders the rewards list held in a State of RewardsHistoryViewState through SwiftlyVerticalList,
 * unless Compose allows the group to be skipped. The state is read each time the block runs, not
 * captured as a fixed value.
 */
package app.koinmodules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsHistoryListLambda implements Function2 {
  public final State $state;

  public RewardsHistoryListLambda(State mutableState) {
    this.$state = mutableState;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int dirty = ((Number) p2).intValue();
    // The lowest two bits equal to 2 mean nothing changed, so the group may be skipped
    boolean changed = (dirty & 3) != 2;
    // The composer must be a ComposerImpl, because shouldExecute and skipToGroupEnd are called on
    // that class.
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(changed, dirty & 1)) {
      SwiftlyVerticalListKt.SwiftlyVerticalList(((RewardsHistoryViewState) this.$state.getValue()).getRewardsListViewState(), (Modifier) null, composerImpl, 0, 2);
    } else {
      // When skipping, the composer moves past this group so the list output recorded earlier
      // stays in place.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
