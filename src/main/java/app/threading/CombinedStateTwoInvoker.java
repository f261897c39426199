/*
 * Two-flow counterpart of the three-flow invoker. When invoked, it reads the current value of each
 * state flow and passes them, first then second, to the combiner, returning whatever the combiner
 * produces.
 */
package app.threading;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class CombinedStateTwoInvoker implements Function0 {
    public final com.urbanairship.iam.coordinator.a_2 combiner;
    public final StateFlow firstFlow;
    public final StateFlow secondFlow;

    public CombinedStateTwoInvoker(com.urbanairship.iam.coordinator.a_2 combiner, StateFlow firstFlow, StateFlow secondFlow) {
        this.combiner = combiner;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
    }

    @Override
    public final Object invoke() {
        // Values are read fresh on every call and never cached in this object.
        Object first = firstFlow.getValue();
        Object second = secondFlow.getValue();
        return combiner.invoke(first, second);
    }
}
