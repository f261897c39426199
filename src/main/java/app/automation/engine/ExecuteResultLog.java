/*
 * Holds a prepared schedule and its execute result and, on invoke(), builds a string from a
 * prefix, the value at schedule.a.a and the result.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.PreparedSchedule;
import com.urbanairship.automation.engine.ScheduleExecuteResult;

import kotlin.jvm.functions.Function0;

public final class ExecuteResultLog implements Function0 {
    public final PreparedSchedule schedule;
    public final ScheduleExecuteResult result;

    public ExecuteResultLog(PreparedSchedule schedule, ScheduleExecuteResult result) {
        this.schedule = schedule;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two values are separated by one space; a null result prints as null, but a null
        // schedule throws NullPointerException.
        return "Executing result " + this.schedule.a.a + " " + this.result;
    }
}
