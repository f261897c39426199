/*
 * On invoke(), passes a fixed failure prefix and the value at schedule.a.a to Concat2.concat and
 * returns that call's result.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.engine.PreparedSchedule;

import kotlin.jvm.functions.Function0;

public final class ExecuteFailureLog implements Function0 {
    public final PreparedSchedule schedule;

    public ExecuteFailureLog(PreparedSchedule schedule) {
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Two chained field reads, so a null schedule or a null a field throws
        // NullPointerException before any text is built.
        return Concat2.concat("Failed to execute automation: ", this.schedule.a.a);
    }
}
