/*
 * Closes a swiped row and then runs its action: the open flag is cleared and the swipe offset
 * zeroed first, and only then does the view state's action receive the item id and the view
 * state's id.
 */
package app.swipeable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeActionDismiss implements Function0 {
    public final SwiftlySwipeActionViewState viewState;
    public final String itemId;
    public final MutableState<Boolean> isSwipeOpen;
    public final SnapshotMutableFloatStateImpl swipeOffset;


    public SwipeActionDismiss(SwiftlySwipeActionViewState viewState,
                              String itemId,
                              MutableState isSwipeOpen,
                              SnapshotMutableFloatStateImpl swipeOffset) {
        this.viewState = viewState;
        this.itemId = itemId;
        this.isSwipeOpen = isSwipeOpen;
        this.swipeOffset = swipeOffset;
    }

    @Override
    public Object invoke() {
        // Because the reset happens first, the row is already closed and at rest even if the
        // action throws.
        isSwipeOpen.setValue(Boolean.FALSE);
        swipeOffset.setFloatValue(0f);
        viewState.getAction().invoke(itemId, viewState.getId());
        return Unit.INSTANCE;
    }
}
