/*
 * Cancels every job in the execution window processor's job set and then resets that set to empty,
 * returning Unit.
 */
package airship;

import com.urbanairship.automation.ExecutionWindowProcessor;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CancelWindowJobs implements Function0 {
    public final ExecutionWindowProcessor processor;

    public CancelWindowJobs(ExecutionWindowProcessor executionWindowProcessor) {
        this.processor = executionWindowProcessor;
    }

    @Override
    public final Object invoke() {
        Object value;
        MutableStateFlow mutableStateFlow = this.processor.getWindowJobs();
        // Compare-and-set loop. If another thread replaced the set while its jobs were being
        // cancelled, the set is read again and cancelled again, so jobs added in the meantime are
        // not dropped from the set while still running.
        do {
            value = mutableStateFlow.getValue();
            Iterator it = ((Set) value).iterator();
            while (it.hasNext()) {
                ((Job) it.next()).cancel(null);
            }
        } while (!mutableStateFlow.compareAndSet(value, EmptySet.INSTANCE));
        return Unit.INSTANCE;
    }
}
