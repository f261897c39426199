/*
 * Holds a schedule and its deferred result and, on invoke(), builds a string from a fixed prefix,
 * the schedule's a field and the result.
 */
package app.automation.engine;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.deferred.DeferredResult;

import kotlin.jvm.functions.Function0;

public final class DeferredResultLog implements Function0 {
    public final AutomationSchedule schedule;
    public final DeferredResult deferredResult;

    public DeferredResultLog(AutomationSchedule schedule, DeferredResult deferredResult) {
        this.schedule = schedule;
        this.deferredResult = deferredResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two values are separated by one space; a null result prints as null, but a null
        // schedule throws NullPointerException.
        return "Deferred result " + this.schedule.a + " " + this.deferredResult;
    }
}
