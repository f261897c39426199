/*
 * On invoke(), passes the prefix "Preparing " and the schedule's a field to Concat2.concat and
 * returns that call's result.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class PreparingAutomationLog implements Function0 {
    public final AutomationSchedule schedule;

    public PreparingAutomationLog(AutomationSchedule schedule) {
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null schedule throws NullPointerException here.
        return Concat2.concat("Preparing ", this.schedule.a);
    }
}
