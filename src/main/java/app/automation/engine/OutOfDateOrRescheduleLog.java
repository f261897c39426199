/*
 * Builds one of two strings on invoke(): kind 0 reads the value as a schedule, and any other kind
 * reads it as a job info.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.job.JobInfo;

import kotlin.jvm.functions.Function0;

public final class OutOfDateOrRescheduleLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    /**
     * Must be an AutomationSchedule for kind 0 and a JobInfo otherwise; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object value;

    public OutOfDateOrRescheduleLog(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // Reads the schedule's a field, so a null value throws NullPointerException only
                // in this case.
                return Concat2.concat("Schedule out of date ", ((AutomationSchedule) value).a);
            default:
                // Concatenation calls the job's toString(), and null prints as null.
                return "Airship not ready. Rescheduling job: " + ((JobInfo) value);
        }
    }
}
