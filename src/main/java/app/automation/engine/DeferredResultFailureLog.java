/*
 * On invoke(), passes a fixed failure prefix and the schedule's a field to Concat2.concat and
 * returns that call's result.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class DeferredResultFailureLog implements Function0 {
    public final AutomationSchedule schedule;

    public DeferredResultFailureLog(AutomationSchedule schedule) {
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null schedule throws NullPointerException here, before Concat2.concat is reached.
        return Concat2.concat("Failed to get result for deferred ", this.schedule.a);
    }
}
