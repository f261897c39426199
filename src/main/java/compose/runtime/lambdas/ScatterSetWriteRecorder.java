/*
 * Replays every element of a captured set as a write into a composition by calling recordWriteOf
 * on each occupied slot, then returns Unit. It walks the set's metadata array one group at a time,
 * the same way as the scan in RecomposerInvalidationHandler.
 */
package compose.runtime.lambdas;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ControlledComposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScatterSetWriteRecorder implements Function0 {
    public final MutableScatterSet set;
    public final ControlledComposition composition;

    public ScatterSetWriteRecorder(MutableScatterSet set, ControlledComposition composition) {
        this.set = set;
        this.composition = composition;
    }

    @Override
    public final Object invoke() {
        ScatterSet set = this.set;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        // With fewer than 2 metadata entries lastGroup is negative and no element is visited.
        int lastGroup = metadata.length - 2;
        // Each metadata long covers 8 slots; a byte below 0x80 marks an occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group is skipped only when every byte has its high bit set, so no byte below
                // 0x80 is passed over.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 8 for each group before lastGroup and to 7 for lastGroup, which
                    // makes the loop stop right after the last group is scanned.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            // Group 2, slot 5 maps to elements[21]; composition must be a
                            // CompositionImpl for the cast that follows.
                            Object element = elements[(group << 3) + slot];
                            ((CompositionImpl) this.composition).recordWriteOf(element);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return Unit.INSTANCE;
    }
}
