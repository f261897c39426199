/*
 * Holds one schedule data object and, on each invoke(), builds a string saying its processing is
 * aborted because it is no longer triggered.
 */
package app.automation.engine;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class AbortingProcessingLog implements Function0 {
    public final AutomationScheduleData scheduleData;

    public AbortingProcessingLog(AutomationScheduleData scheduleData) {
        this.scheduleData = scheduleData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Concatenation calls the schedule data's toString(), and a null field prints as null.
        return "Aborting processing schedule " + this.scheduleData + ", no longer triggered.";
    }
}
