/*
 * Copies changed objects from the first argument, a Set, into the recomposer's set recomposer.g,
 * and then wakes the recomposer if a continuation is waiting; the second argument is ignored. The
 * state check, the copying and deriveStateLocked all run inside synchronized(recomposer.b). The
 * continuation that deriveStateLocked returns is resumed only after the lock is released. An
 * element is skipped only when it is a StateObjectImpl for which isReadIn_h_f27i8$runtime(1) is
 * false.
 */
package compose.runtime.lambdas;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer.State;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.snapshots.StateObjectImpl;

import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RecomposerInvalidationHandler implements Function2 {
    public final Recomposer recomposer;

    public RecomposerInvalidationHandler(Recomposer recomposer) {
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Recomposer recomposer = this.recomposer;
        Set set = (Set) obj;
        CancellableContinuation deriveStateLocked;
        synchronized (recomposer.b) {
            // Changes are taken only in states declared at or after Idle; in an earlier state
            // nothing is copied and nothing is resumed.
            if (((Recomposer.State) recomposer.t.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                MutableScatterSet mutableScatterSet = recomposer.g;
                // A ScatterSetWrapper is read straight from its backing ScatterSet arrays instead
                // of through the Set iterator.
                if (set instanceof ScatterSetWrapper) {
                    ScatterSet scatterSet = ((ScatterSetWrapper) set).a;
                    Object[] elements = scatterSet.elements;
                    long[] metadata = scatterSet.metadata;
                    int lastGroup = metadata.length - 2;
                    // Each metadata long covers 8 slots; a byte below 0x80 marks an occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped only when this test holds, and that requires
                            // every byte to have its high bit set, so no byte below 0x80 is passed
                            // over.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for each group before lastGroup and to 7 for
                                // lastGroup. With metadata of length 3, lastGroup is 1: group 0
                                // scans 8 slots and group 1 scans 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group times 8 plus slot, so group 1,
                                        // slot 2 reads elements[10].
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof StateObjectImpl)
                                                || ((StateObjectImpl) element).isReadIn_h_f27i8$runtime(1)) {
                                            mutableScatterSet.add(element);
                                        }
                                    }
                                    // Shifts the next slot's byte into the low 8 bits that the
                                    // test above reads.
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
                } else {
                    for (Object next : set) {
                        if (next instanceof StateObjectImpl && !((StateObjectImpl) next).isReadIn_h_f27i8$runtime(1)) {
                            continue;
                        }
                        mutableScatterSet.add(next);
                    }
                }
                deriveStateLocked = recomposer.deriveStateLocked();
            } else {
                deriveStateLocked = null;
            }
        }
        // The resume happens here, outside the synchronized block, so it runs without holding
        // recomposer.b.
        if (deriveStateLocked != null) {
            Result.Companion companion = Result.Companion;
            Unit unit = Unit.INSTANCE;
            ((CancellableContinuationImpl) deriveStateLocked).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }
}
