/*
 * Function1 callback that casts its argument to String and returns Unit. A wrong non-null type
 * fails with ClassCastException.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;

import kotlin.jvm.functions.Function1;

public final class CollapsedBalanceFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] checked = {(String) obj};
        return Unit.INSTANCE;
    }
}
