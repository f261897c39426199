/*
 * Acts on one object according to variant. Variant 0 treats the capture as a MutableScatterSet: it
 * records a read with argument 4 on StateObjectImpl values, adds the object and returns Unit. Any
 * other variant treats the capture as a Collection and returns a boxed Boolean telling whether it
 * contains the object.
 */
package compose.runtime.lambdas;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.StateObjectImpl;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScatterSetPredicate implements Function1 {
    public final int variant;
    public final Object capture;

    /**
     * The capture's runtime type must match the variant, or the cast in invoke throws
     * ClassCastException.
     */
    public ScatterSetPredicate(Object capture, int variant) {
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0:
                {
                    MutableScatterSet set = (MutableScatterSet) capture;
                    if (obj instanceof StateObjectImpl) {
                        ((StateObjectImpl) obj).recordReadIn_h_f27i8$runtime(4);
                    }
                    set.add(obj);
                    return Unit.INSTANCE;
                }
            default:
                return ((Collection) capture).contains(obj);
        }
    }
}
