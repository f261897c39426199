/*
 * On invoke(), passes the prefix "Executing schedule " and the value at schedule.a.a to
 * Concat2.concat and returns that call's result.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.engine.PreparedSchedule;

import kotlin.jvm.functions.Function0;

public final class ExecutingScheduleLog implements Function0 {
    public final PreparedSchedule schedule;

    public ExecutingScheduleLog(PreparedSchedule schedule) {
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null schedule or a null a field throws NullPointerException here.
        return Concat2.concat("Executing schedule ", this.schedule.a.a);
    }
}
