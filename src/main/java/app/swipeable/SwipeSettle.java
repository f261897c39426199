/*
 * Settles a swiped row once it is released, setting the swipe offset through the list's row helper
 * according to the open flag and the sign of the current offset.
 */
package app.swipeable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist.SwiftlyEditableListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeSettle implements Function0 {
    public final MutableState<Boolean> isSwipeOpen;
    public final SnapshotMutableFloatStateImpl swipeOffset;
    public final SnapshotMutableIntStateImpl startRevealWidth;
    public final SnapshotMutableIntStateImpl endRevealWidth;


    public SwipeSettle(MutableState isSwipeOpen,
                       SnapshotMutableFloatStateImpl swipeOffset,
                       SnapshotMutableIntStateImpl startRevealWidth,
                       SnapshotMutableIntStateImpl endRevealWidth) {
        this.isSwipeOpen = isSwipeOpen;
        this.swipeOffset = swipeOffset;
        this.startRevealWidth = startRevealWidth;
        this.endRevealWidth = endRevealWidth;
    }

    @Override
    public Object invoke() {
        // Snap to the revealed width on the swiped side, or back to rest when closed.
        if (isSwipeOpen.getValue().booleanValue()) {
            // An open row with a positive offset takes the start reveal width, so 12.5 with
            // startRevealWidth 80 becomes 80. A negative offset takes the negated end width, so -5
            // with endRevealWidth 96 becomes -96. An offset of exactly 0 matches neither branch
            // and stays as it is.
            if (swipeOffset.getFloatValue() > 0.0f) {
                SwiftlyEditableListKt._access$SwipeableRow_hGBTI10$lambda$5(swipeOffset, (float) startRevealWidth.getIntValue());
            } else if (swipeOffset.getFloatValue() < 0.0f) {
                SwiftlyEditableListKt._access$SwipeableRow_hGBTI10$lambda$5(swipeOffset, -((float) endRevealWidth.getIntValue()));
            }
        } else {
            // A closed row always returns to 0, whichever side it was swiped toward.
            SwiftlyEditableListKt._access$SwipeableRow_hGBTI10$lambda$5(swipeOffset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
