/*
 * On invoke(), passes a fixed prefix and the stored schedule ID to Concat2.concat and returns that
 * call's result.
 */
package app.automation.engine;

import strings.Concat2;

import kotlin.jvm.functions.Function0;

public final class TriggeredScheduleLog implements Function0 {
    public final String scheduleId;

    public TriggeredScheduleLog(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat2.concat("Processing triggered schedule ", this.scheduleId);
    }
}
