/*
 * Records each value it receives as written in the given composition and, when a pending set was
 * supplied, also adds the value to that set.
 */
package compose.runtime.lambdas;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ControlledComposition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordWriteConsumer implements Function1 {
    public final ControlledComposition composition;
    public final MutableScatterSet pendingInvalidScopes;

    /**
     * The constructor takes its arguments in the opposite order to the fields, and
     * pendingInvalidScopes may be null.
     */
    public RecordWriteConsumer(MutableScatterSet pendingInvalidScopes, ControlledComposition composition) {
        this.composition = composition;
        this.pendingInvalidScopes = pendingInvalidScopes;
    }

    @Override
    public final Object invoke(Object obj) {
        ((CompositionImpl) this.composition).recordWriteOf(obj);
        // The write is recorded before the value is added to the set; composition must be a
        // CompositionImpl or the cast throws ClassCastException.
        MutableScatterSet mutableScatterSet = this.pendingInvalidScopes;
        if (mutableScatterSet != null) {
            mutableScatterSet.add(obj);
        }
        return Unit.INSTANCE;
    }
}
