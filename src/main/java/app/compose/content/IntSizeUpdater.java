/*
 * Converts each measured IntSize passed to invoke into two snapshot-backed int states, so anything
 * that reads heightState or widthState recomposes when the measured size changes.
 */
package app.compose.content;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSizeUpdater implements Function1 {
    public final SnapshotMutableIntStateImpl heightState;
    public final SnapshotMutableIntStateImpl widthState;

    public IntSizeUpdater(SnapshotMutableIntStateImpl snapshotMutableIntStateImpl, SnapshotMutableIntStateImpl snapshotMutableIntStateImpl2) {
        this.heightState = snapshotMutableIntStateImpl;
        this.widthState = snapshotMutableIntStateImpl2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IntSize intSize = (IntSize) obj;
        // Height is packed into the low 32 bits, width into the high 32 bits.
        this.heightState.setIntValue((int) (intSize.getPackedValue() & 4294967295L));
        // The shift drops the low half and the int cast keeps the high half; for example, packed
        // value 0x0000012C000000C8 gives width 300 and height 200.
        this.widthState.setIntValue((int) (intSize.getPackedValue() >> 32));
        return Unit.INSTANCE;
    }
}
