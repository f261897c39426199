/*
 * On invoke(), passes fixed text, the trigger ID and the schedule ID to Concat4.concat, in that
 * order, and returns that call's result.
 */
package app.automation.engine;

import strings.Concat4;

import kotlin.jvm.functions.Function0;

public final class TriggerFailureLog implements Function0 {
    public final String triggerId;
    public final String scheduleId;

    public TriggerFailureLog(String triggerId, String scheduleId) {
        this.triggerId = triggerId;
        this.scheduleId = scheduleId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The argument order fixes the text as trigger first, then schedule.
        return Concat4.concat("Failed to get trigger: ", this.triggerId, " for schedule: ", this.scheduleId);
    }
}
