/*
 * Computes a derived value on demand by reading the current values of three state flows. It passes
 * them in first, second, third order to a three-argument combiner and returns the combiner's
 * result.
 */
package app.threading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

public final class CombinedStateInvoker implements Function0 {
    public final Function3 combiner;
    public final StateFlow firstFlow;
    public final StateFlow secondFlow;
    public final StateFlow thirdFlow;

    public CombinedStateInvoker(Function3 combiner, StateFlow firstFlow, StateFlow secondFlow, StateFlow thirdFlow) {
        this.combiner = combiner;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
    }

    @Override
    public final Object invoke() {
        // Each value is a synchronous snapshot taken at call time, with no collecting or
        // suspending. Two calls can therefore give different results if a flow changed in between.
        Object first = firstFlow.getValue();
        Object second = secondFlow.getValue();
        Object third = thirdFlow.getValue();
        return combiner.invoke(first, second, third);
    }
}
